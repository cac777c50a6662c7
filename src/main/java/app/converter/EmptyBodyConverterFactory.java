package app.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.j0;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns a response body whose length is exactly zero into a null result instead of handing it to
 * the next converter.
 */
public class EmptyBodyConverterFactory extends Converter.Factory {

    @Override
    public Converter<j0, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations,
                                                  Retrofit retrofit) {

        // 获取默认的Converter
        final Converter<j0, ?> nextConverter = retrofit
                .nextResponseBodyConverter(this, type, annotations);

        // 包装默认的Converter
        Converter<j0, Object> converter = new Converter<j0, Object>() {
            @Override
            public Object convert(j0 body)
                    throws IOException {

                // 判断响应体是否为空
                if (body.contentLength() == 0) {
                    // Only a length of exactly zero gives null, so callers must accept null. Any
                    // other length, even a negative one, goes to the default converter.
                    return null;
                }

                // 如果body中有数据就调用默认的Converter来处理
                return nextConverter.convert(body);
            }
        };

        return converter;
    }
}
