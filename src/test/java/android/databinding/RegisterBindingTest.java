/*
 * Checks a data-binding wiring under Robolectric. The register screen is started and its binding
 * is taken from the content view. The test then checks that an observable field change reaches a
 * TextView once bindings are executed. It also checks that typing in the phone EditText writes
 * back into the view model, and that the root's binding is the same object.
 */
package android.databinding;

import android.content.Intent;

import com.jalvira.anbcm.databinding.AnbcmRegisterResetActivityBinding;
import com.jalvira.anbcm.login.view.activity.RegisterOrResetActivity;
import com.jalvira.anbcm.login.viewmodel.RegisterOrResetViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** The data-binding runtime through a first-commit binding: variable to views, field changes, two-way input. */
@RunWith(RobolectricTestRunner.class)
public class RegisterBindingTest {

    @Test
    public void bindingFollowsTheViewModelBothWays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterOrResetActivity.class);
        RegisterOrResetActivity activity = Robolectric.buildActivity(RegisterOrResetActivity.class, intent).setup().get();
        // The activity's layout root is the first child of the content frame; getBinding returns
        // the binding attached to that root.
        AnbcmRegisterResetActivityBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        RegisterOrResetViewModel vm = binding.getRegisterVM();
        // Flushes pending bindings so the button already shows verifyButtonStr before it is
        // searched for by that text.
        binding.executePendingBindings();
        android.widget.TextView verifyButton = withText(binding.getRoot(), vm.verifyButtonStr.get());
        assertNotNull(verifyButton);

        // Binding updates are normally deferred, so executePendingBindings applies the new value
        // at once for the assertion below.
        vm.verifyButtonStr.set("59s");
        binding.executePendingBindings();
        assertEquals("59s", verifyButton.getText().toString());

        // No executePendingBindings here: the assertion relies on the two-way binding copying
        // setText into phoneNum immediately.
        binding.anbcmRegisterPhonenum.setText("13800000000");
        assertEquals("13800000000", vm.phoneNum.get());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /**
     * Depth-first search from v, checking v before its children, for the first TextView whose text
     * equals text; returns null when none matches.
     */
    private static android.widget.TextView withText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
