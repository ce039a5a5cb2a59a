/*
 * Drives the Firestore chat data from a test screen: buttons create the current user's document,
 * list that user's contacts and write a sample message, and a check box toggles the user's online
 * flag. User documents sit in "users" under the number read from preferences. Messages go into a
 * "conversation" subcollection under a "chat" document whose id is built from both numbers. Every
 * write is asynchronous and only logs its outcome, and the static helpers take the Firestore
 * instance as an argument.
 */
package com.android.b2b.billguru.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.utils.AppPreference;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatDatabaseUtils extends AppCompatActivity {

    private static final String TAG = "ChatDatabaseUtils";
    private FirebaseFirestore db;
    private Button button;
    private CheckBox checkBox;
    private AppPreference pref;
    private Button listButton;
    private List<String> parent;
    private Button sendMsgBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_layout);
        db = FirebaseFirestore.getInstance();
        pref = AppPreference.getInstance(this);

        button = findViewById(R.id.add_user);
        listButton = findViewById(R.id.list);
        sendMsgBtn = findViewById(R.id.send_msg);
        checkBox = findViewById(R.id.status);

        //method to listen change in status
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateOnlineStatus(db, pref.getUserName(), isChecked));


        button.setOnClickListener(v -> {
            createUser(db,pref.getOwnerName(),pref.getUserName(),new HashMap<>(),null);
        });
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContactsList(pref.getUserName());
            }
        });

        sendMsgBtn.setOnClickListener(v->{
            // Firestore replaces this placeholder with the server's time when the write lands, so
            // createdAt does not depend on the device clock.
            FieldValue ts = FieldValue.serverTimestamp();

            ChatElement element = new ChatElement("Hello Message", "Sam", false, true, ts);
            addChat("5550100000", element);
        });
    }

    /**
     * Writes a User to users/<mobileNumber> with merge: stored fields the User does not carry are
     * kept, and the ones it carries are replaced. On every call online becomes true, createdAt
     * becomes the server time and imageUrl becomes empty.
     */
    public static void createUser(
            FirebaseFirestore db,
            String name,
            String mobileNumber,
            Map<String, Boolean> contacts,
            List<String> parent) {
        User user = new User(name, mobileNumber, "", true, FieldValue.serverTimestamp(), contacts, parent);
        db.collection("users")
                .document(mobileNumber)
                .set(user, SetOptions.merge())
                .addOnSuccessListener(aVoid -> Log.d(TAG, "onSuccess: user added"))
                .addOnFailureListener(e -> Log.d(TAG, "onFailure: " + e.getMessage()));
    }

    /**
     * Takes the keys of the user's "contacts" map as the numbers to look up; the values are
     * ignored. A missing document or an absent or empty map ends here, so getContactListData never
     * gets an empty array from this path.
     */
    private void getContactsList(String number) {
        db.collection("users")
                .document(number)
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot != null && documentSnapshot.exists()) {
                            Map<String, Object> data = documentSnapshot.getData();
                            HashMap map = null;
                            if (data != null && data.containsKey("contacts")) {
                                map = (HashMap) data.get("contacts");
                            }
                            if (map != null && !map.isEmpty()) {
                                String[] numbers = new String[map.keySet().size()];
                                map.keySet().toArray(numbers);
                                getContactListData(numbers);
                            }
                        }
                    }
                });
    }

    /**
     * Matches users whose "number" field equals any given number and logs that field for each
     * match; a failed query only skips the loop.
     */
    private void getContactListData(String[] numbers) {
        db.collection("users")
                .whereIn("number", Arrays.asList(numbers))
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.d(TAG, "onComplete: " + document.getData().get("number"));
                            }
                        }
                    }
                });
    }

    /**
     * Merges one field, named by the number itself and holding the message, into that number's
     * user document.
     */
    private void sendMessage(String number, ChatElement chatElement) {
        Map<String, Object> chat = new HashMap<>();
        chat.put(number, chatElement);
        db.collection("users")
                .document(number)
                .set(chat, SetOptions.merge())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d(TAG, "onSuccess: ");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.d(TAG, "onSuccess: msg sent failed");
            }
        });
    }

    /**
     * add gives each message a new generated document id, so earlier messages in the conversation
     * are not overwritten.
     */
    private void addChat(String number, ChatElement chatElement) {
        String chatId = createUserChatId(pref.getUserName(), number);
        db.collection("chat")
                .document(chatId)
                .collection("conversation")
                .add(chatElement)
                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference documentReference) {
                        Log.d(TAG, "onSuccess: " + documentReference.getId());
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d(TAG, "onSuccess: msg sent failed");
                    }
                });
    }

    /**
     * Orders the two numbers so both sides get the same id: user "200" with contact "100", or user
     * "100" with contact "200", both give "200_100". The comparison is by string, so "9" and "10"
     * give "9_10". Empty or null input returns null.
     */
    private String createUserChatId(String userNumber, String contactNumber) {
        if (TextUtils.isEmpty(userNumber) || TextUtils.isEmpty(contactNumber)) {
            return null;
        }
        if (userNumber.compareTo(contactNumber) > 0)
            return userNumber + "_" + contactNumber;
        else
            return contactNumber + "_" + userNumber;
    }

    /**
     * Merges only the "online" field, so the rest of the user document stays as it is.
     */
    public static void updateOnlineStatus(FirebaseFirestore db, String number, boolean isOnline) {
        Map<String, Object> map = new HashMap<>();
        map.put("online", isOnline);
        db.collection("users")
                .document(number)
                .set(map, SetOptions.merge())
                .addOnSuccessListener(aVoid -> Log.d(TAG, "onSuccess: status updated"))
                .addOnFailureListener(e -> Log.d(TAG, "onFailure: " + e.getMessage()));
    }
}
