package com.selrovik.meowmate.infra;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.meowmate.AppTest;
import com.selrovik.meowmate.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Every layout the app's data-binding mappers know inflates through DataBindingUtil with its bound views. */
public class BindingLayoutsTest extends AppTest {

    @Test
    public void everyLayoutInflatesWithTheViewsItsBindingMaps() throws Exception {
        Map<String, Integer> layouts = new TreeMap<>(com.selrovik.meowmate.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys);
        layouts.putAll(com.selrovik.cymvvm.DataBinderMapperImpl.LayoutIds.layoutIdByName);
        List<String> faults = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            String tag = layout.getKey();
            boolean land = tag.startsWith("layout-land/");
            Configuration config = new Configuration(app().getResources().getConfiguration());
            config.orientation = land ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
            Context context = new ContextThemeWrapper(app().createConfigurationContext(config), R.style.AppTheme);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout.getValue(), new FrameLayout(context), true);
                if (binding == null) {
                    faults.add(tag + ": no binding");
                    continue;
                }
                if (binding.getClass().getSimpleName().contains("Land") != land) faults.add(tag + ": bound as " + binding.getClass().getSimpleName());
                String source = source(binding.getClass().getSuperclass());
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                    if (!view || !Modifier.isPublic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())
                            || source.matches("(?s).*@Nullable\\s+public final [\\w.]+ " + field.getName() + ";.*")) continue;
                    if (field.get(binding) == null) faults.add(tag + ": " + field.getName() + " missing");
                }
            } catch (RuntimeException | Error e) {
                faults.add(tag + ": " + e);
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static String source(Class<?> binding) throws Exception {
        for (String root : new String[]{"src/main/java/", "stubs/"}) {
            Path file = Path.of(root + binding.getName().replace('.', '/') + ".java");
            if (Files.exists(file)) return Files.readString(file);
        }
        return "";
    }
}
