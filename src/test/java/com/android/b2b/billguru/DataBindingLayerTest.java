/*
 * Checks under Robolectric that the app's data-binding layouts inflate into their generated
 * binding classes. Layouts are inflated through DataBindingUtil with the app theme and no parent.
 * One test spot-checks particular bindings and fields, and another inflates every R.layout field
 * the mapper knows. A third reaches into included layouts, and the last checks how bind rejects a
 * root without the expected tag.
 */
package com.android.b2b.billguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.android.b2b.billguru.databinding.FlightDetailLayoutBindingImpl;
import com.android.b2b.billguru.databinding.LoginActivityBinding;
import com.android.b2b.billguru.databinding.LoginActivityBindingImpl;
import com.android.b2b.billguru.databinding.ServicesFragmentBindingImpl;
import com.android.b2b.billguru.databinding.ViewUserItemBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayerTest {

    /**
     * Layouts are inflated against AppTheme so the theme attributes they use resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    private ViewDataBinding inflate(int layout) {
        // No parent, and attachToParent is false, so the binding's root is the layout's own top
        // view.
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void layoutsOfSeveralPartsInflateIntoTheirBindings() {
        ViewDataBinding login = inflate(R.layout.login_activity);
        assertTrue(login instanceof LoginActivityBindingImpl);
        assertNotNull(((LoginActivityBindingImpl) login).username);
        assertEquals(R.id.password, ((LoginActivityBindingImpl) login).password.getId());

        ViewDataBinding services = inflate(R.layout.services_fragment);
        assertTrue(services instanceof ServicesFragmentBindingImpl);
        // Passes only when the swipe-refresh view is itself the layout's root.
        assertEquals(services.getRoot(), ((ServicesFragmentBindingImpl) services).swipeRefresh);

        assertTrue(inflate(R.layout.view_user_item) instanceof ViewUserItemBindingImpl);
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws IllegalAccessException {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (java.lang.reflect.Field layout : R.layout.class.getFields()) {
            // The mapper keys layouts as "layout/<name>_0"; a zero id means the layout has no
            // binding, so it is skipped rather than inflated.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != 0) {
                assertNotNull(layout.getName(), inflate(layout.getInt(null)));
                mapped++;
            }
        }
        // The count is fixed, so adding or removing a data-binding layout changes the result and
        // this number must change with it.
        assertEquals(193, mapped);
    }

    @Test
    public void includedLayoutsGetTheirOwnBindings() {
        FlightDetailLayoutBindingImpl flight = (FlightDetailLayoutBindingImpl) inflate(R.layout.flight_detail_layout);
        // firstStop and thirdStop are bindings of included layouts, reached through the parent
        // binding.
        assertNotNull(flight.firstStop.duration);
        assertNotNull(flight.thirdStop.getRoot());
    }

    @Test
    public void aRootWithoutTheLayoutTagIsRefused() {
        View untagged = new LinearLayout(context);
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> LoginActivityBinding.bind(untagged));
        // A plain view has no tag at all, which bind refuses first, with a RuntimeException.
        assertEquals("view must have a tag", e.getMessage());

        // Another layout's tag passes the tag check but fails the layout match, which throws
        // IllegalArgumentException instead.
        untagged.setTag("layout/services_fragment_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> LoginActivityBinding.bind(untagged));
        assertTrue(wrong.getMessage().startsWith("The tag for login_activity is invalid"));
    }
}
