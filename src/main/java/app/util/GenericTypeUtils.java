/*
 * Finds by reflection which ViewModel class an object's direct superclass names among its generic
 * type arguments. For example, a class extending Base<Binding, MyViewModel> yields MyViewModel.
 * Only the immediate superclass is examined, so a type argument declared further up the hierarchy
 * is not found.
 */
package app.util;

import androidx.lifecycle.AndroidViewModel;

import com.selrovik.cymvvm.Base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型工具类
 */
public class GenericTypeUtils {

    /**
     * 在父类的泛型参数中查找指定类型（或其子类）
     * @param clz 当前类的反射
     * @param target 指定类型，这里为ViewModel
     * @return 找到的泛型参数类型，未找到时返回null
     */
    public static<T> Class<T> getGenericClass(Class<?> clz, Class<?> target) {
        //获取当前new的对象的泛型的父类类型
        Type genType = clz.getGenericSuperclass();
        // Returns null when the superclass is not parameterized, for example a raw or non-generic
        // superclass.
        if (genType == null || !(genType instanceof ParameterizedType)) {
            return null;
        }
        //获取父类声明中的实际泛型参数
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        for (Type param : params) {
            // The cast requires each argument to be a plain Class; a parameterized or
            // type-variable argument throws ClassCastException.
            Class paramTypeClass = (Class) param;
            //寻找到target的子类
            if (target.isAssignableFrom(paramTypeClass)) {
                return paramTypeClass;
            }
        }
        return null;
    }

    /**
     * 获取ViewModel
     * @param object 父类泛型参数中带有ViewModel的对象
     * @return ViewModel的Class类型，未找到或仅为AndroidViewModel、BaseViewModel时返回null
     */
    public static<T> Class<T> getViewModelClass(Object object){
        //获取当前泛型指定的ViewModel的Class类型
        Class<T> viewModelClass = getGenericClass(object.getClass(), AndroidViewModel.class);
        // The bare base types count as not found, so only a concrete subclass is returned.
        if(viewModelClass == null || viewModelClass == AndroidViewModel.class || viewModelClass == BaseViewModel.class){
            return null;
        }
        return viewModelClass;
    }

}
