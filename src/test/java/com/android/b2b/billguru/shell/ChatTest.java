/*
 * Signs in, builds the ChatDatabaseUtils activity and taps its buttons, then reads the results
 * back through FirebaseFirestore.getInstance(). Users are read from users/<number>, and messages
 * from chat/<id>/conversation. Every read calls getResult straight away, so the test treats the
 * Firestore tasks as already finished.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.CheckBox;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.chat.ChatDatabaseUtils;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The chat screen writes the user, its online status and a message to the Firestore replacement. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Calls getResult on the task at once, which only works if the get has already completed; a
     * task that is still pending throws instead of waiting.
     */
    private static DocumentSnapshot user(String number) {
        return FirebaseFirestore.getInstance().collection("users").document(number).get().getResult();
    }

    @Test
    public void addUserGoOnlineAndOfflineAndSendAMessage() {
        StandIn.signIn(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        ChatDatabaseUtils chat = Robolectric.buildActivity(ChatDatabaseUtils.class).setup().get();

        // Add user writes the signed-in user's document, with name, number and the online flag set
        // to true.
        chat.findViewById(R.id.add_user).performClick();
        DocumentSnapshot me = user(StandIn.RETAILER);
        assertEquals("Ravi Kumar", me.get("name"));
        assertEquals(StandIn.RETAILER, me.get("userName"));
        assertEquals(true, me.get("online"));

        // Toggling off, on, off leaves offline as the last write. This shows that each change is
        // written and that the final state wins.
        CheckBox status = chat.findViewById(R.id.status);
        status.setChecked(false);
        status.setChecked(true);
        status.setChecked(false);
        assertEquals(false, user(StandIn.RETAILER).get("online"));
        // the merge kept the user's other fields
        assertEquals("Ravi Kumar", user(StandIn.RETAILER).get("name"));

        chat.findViewById(R.id.send_msg).performClick();
        // the chat id joins both numbers, larger first
        QuerySnapshot conversation = FirebaseFirestore.getInstance()
                .collection("chat").document(StandIn.RETAILER + "_5550100000")
                .collection("conversation").get().getResult();
        // The loop keeps the last document, so if there are several messages it checks the last
        // one in iteration order.
        QueryDocumentSnapshot message = null;
        for (QueryDocumentSnapshot d : conversation) {
            message = d;
        }
        assertNotNull(message);
        Map<String, Object> data = message.getData();
        assertEquals("Hello Message", data.get("message"));
    }

    @Test
    public void aUserAddedWithNoContactsCanListThem() {
        StandIn.signIn(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        ChatDatabaseUtils chat = Robolectric.buildActivity(ChatDatabaseUtils.class).setup().get();

        chat.findViewById(R.id.add_user).performClick();
        chat.findViewById(R.id.list).performClick();
        // Dashboard.idle runs before the read so the list action has finished. A new user is
        // expected to have an empty contacts map, not a missing field.
        Dashboard.idle();
        assertEquals(0, ((Map<?, ?>) user(StandIn.RETAILER).get("contacts")).size());
    }
}
