/*
 * Checks that every generated view-binding class in the databinding source folder can be inflated
 * through reflection and returns a root view. Failures are collected rather than thrown, so a
 * single run reports every broken binding at once.
 */
package com.zenbevio.venture.somi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every view binding inflates its layout and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root. list() returns null when the folder is absent, and the sort then throws.
        String[] files = new File("src/main/java/com/zenbevio/venture/somi/databinding").list();
        Arrays.sort(files);
        // The AppTheme wrapper supplies theme attributes to the layouts during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(Sys.context(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (String file : files) {
            String name = file.replace(".java", "");
            try {
                Class<?> type = Class.forName(Sys.PKG + ".databinding." + name);
                // Calls the static inflate(LayoutInflater) that each binding class declares. The
                // receiver is null because the method is static.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(name, binding.getRoot());
            } catch (ReflectiveOperationException | RuntimeException e) {
                // invoke wraps anything thrown inside inflate in an InvocationTargetException, so
                // the cause holds the real error. Other exceptions are recorded as they are.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + ": " + cause);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
