/*
 * Finds every generated binding class by listing the directory that holds LayoutTitlebarBinding's
 * class file. Each class's static inflate(LayoutInflater) is called with a themed inflater, and
 * the test checks that the root and every public final View field are non-null.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.prinolix.qrcode.shandong.tengzhou.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every binding class in the build inflates its layout and finds all of its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesWithAllViews() throws Exception {
        // The AppTheme wrapper lets layouts that use theme attributes resolve them.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String pkg = BindingsInflateTest.class.getPackage().getName();
        // The lookup works only while the classes sit as files in a directory. Inside a jar, toURI
        // would not give a directory to list.
        File dir = new File(LayoutTitlebarBinding.class.getResource("LayoutTitlebarBinding.class")
                .toURI()).getParentFile();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName(pkg + "." + name.replace(".class", ""));
            Object binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, c.getMethod("getRoot").invoke(binding));
            for (Field f : c.getFields()) {
                // Public final View fields are the binding's references to views with ids. A null
                // one means the id was not found in the inflated layout.
                if (Modifier.isFinal(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
            count++;
        }
        // More than 100 shows that the listing found the bindings, so the loop cannot pass by
        // finding nothing.
        assertTrue("bindings found: " + count, count > 100);
    }
}
