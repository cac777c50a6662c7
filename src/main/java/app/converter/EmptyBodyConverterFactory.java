package app.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands a response body whose length is exactly zero to the next converter as an empty JSON
 * object, so the result is a default object (for BaseResponse: code 0, no data), never null.
 */
public class EmptyBodyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations,
                                                  Retrofit retrofit) {

        // 获取默认的Converter
        final Converter<ResponseBody, ?> nextConverter = retrofit
                .nextResponseBodyConverter(this, type, annotations);

        // 包装默认的Converter
        Converter<ResponseBody, Object> converter = new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body)
                    throws IOException {

                // 判断响应体是否为空
                if (body.contentLength() == 0) {
                    // RxJava 3 rejects a null item, so an empty body reads as "{}". Any other
                    // length, even a negative one, goes to the default converter as it is.
                    return nextConverter.convert(ResponseBody.create(body.contentType(), "{}"));
                }

                // 如果body中有数据就调用默认的Converter来处理
                return nextConverter.convert(body);
            }
        };

        return converter;
    }
}
