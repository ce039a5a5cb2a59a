// Stand-in for the xmltojson library's XmlToJson (not served by any registry); see the class comment.
package fr.arnaudguyon.xmltojsonlib;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * Stand-in for the XmlToJson class of the xmltojson library (fr.arnaudguyon), which no registry
 * serves. It holds only what the AEPS screens call: {@code new XmlToJson.Builder(xml).build()}
 * and {@code toJson()}. The XML is read with the platform's XmlPullParser and written with the
 * platform's org.json: an element becomes a key, its attributes become members, its text becomes
 * the value (or the member "content" when the element also has attributes or children), and
 * repeated child elements of one name become an array.
 */
public class XmlToJson {

    private static final String CONTENT = "content";

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    /**
     * The converted document, or null when the text was not well-formed XML.
     */
    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json == null ? null : json.toString();
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            return new XmlToJson(convert(xml));
        }
    }

    private static JSONObject convert(String xml) {
        if (xml == null) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            JSONObject root = new JSONObject();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    put(root, name, readElement(parser));
                }
                event = parser.next();
            }
            return root;
        } catch (XmlPullParserException | IOException | JSONException e) {
            return null;
        }
    }

    /**
     * Reads the element the parser stands on, up to and including its end tag.
     */
    private static Object readElement(XmlPullParser parser)
            throws XmlPullParserException, IOException, JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        int event = parser.next();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                put(object, name, readElement(parser));
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
            event = parser.next();
        }
        String content = text.toString().trim();
        if (object.length() == 0) {
            return content;
        }
        if (!content.isEmpty()) {
            object.put(CONTENT, content);
        }
        return object;
    }

    private static void put(JSONObject parent, String name, Object value) throws JSONException {
        if (!parent.has(name)) {
            parent.put(name, value);
            return;
        }
        Object existing = parent.get(name);
        JSONArray array;
        if (existing instanceof JSONArray) {
            array = (JSONArray) existing;
        } else {
            array = new JSONArray();
            array.put(existing);
            parent.put(name, array);
        }
        array.put(value);
    }
}
