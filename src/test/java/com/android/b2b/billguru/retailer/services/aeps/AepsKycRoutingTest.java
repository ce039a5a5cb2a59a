package com.android.b2b.billguru.retailer.services.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.retailer.fragments.ServicesFragment;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 1's way in: the services screen's AEPS service asks the stand-in for the agent's KYC status
 * and, for an agent not yet onboarded, opens the onboarding form through the navigation graph.
 */
@RunWith(RobolectricTestRunner.class)
public class AepsKycRoutingTest {

    @Test
    public void theAepsServiceOpensOnboardingForAnAgentWithoutKyc() {
        StandIn.signIn(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        Map<String, String> credentials = new HashMap<>();
        credentials.put("UserName", StandIn.RETAILER);
        credentials.put("Password", StandIn.RETAILER_PASSWORD);
        // What the retailer dashboard does on opening: the services list into Room.
        NetworkApi.getAndroidServices(RuntimeEnvironment.getApplication(), credentials);

        // The retailer dashboard's navigation host with its graph, opened at the services screen
        // (the dashboard activity itself does not yet start under Robolectric).
        NavHostFragment host = new NavHostFragment();
        AepsScreens.host(host);
        NavController nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.retailer_activity_navigation);
        graph.setStartDestination(R.id.nav_services);
        nav.setGraph(graph);
        AepsScreens.idle();
        ServicesFragment services = (ServicesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The tap on the service named "AEPS" (its row may still be on its way into Room).
        services.onSelected("AEPS");
        StandIn.await(() -> nav.getCurrentDestination().getId() == R.id.aepsHomeFragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof AepsFragment);
        RecyclerView form = shown.getView().findViewById(R.id.recycler_view);
        StandIn.await(() -> form.getAdapter() != null && form.getAdapter().getItemCount() == 8);
        assertEquals("", AepsFragmentArgs.fromBundle(shown.getArguments()).getId());
    }
}
