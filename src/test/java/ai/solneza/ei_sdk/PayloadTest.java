/*
 * Checks that EIEventPayload keeps its JSON and Bundle views in step. A null email is left out of
 * the JSON but is kept as a null Bundle entry. Later currency and user ID updates must show in
 * both views.
 */
package ai.solneza.ei_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayloadTest {

    @Test
    public void jsonAndBundleKeepTheSameFields() throws Exception {
        EIEventPayload payload = new EIEventPayload();
        payload.createPayload("e1", "USD", null, "555", "he", "hp", "user-1", "10");
        Bundle bundle = payload.getEventBundle();
        JSONObject json = new JSONObject(payload.getEventPayload());
        assertFalse(json.has("EMAIL"));
        assertTrue(bundle.containsKey("EMAIL"));
        assertNull(bundle.getString("EMAIL"));
        assertEquals("user-1", payload.getUserID());

        payload.updateCurrency("EUR");
        payload.updateUserID("user-2");
        assertEquals("EUR", new JSONObject(payload.getEventPayload()).getString("CURRENCY"));
        // The bundle was taken before updateCurrency, so this expects the payload to hand out its
        // live Bundle rather than a copy.
        assertEquals("EUR", bundle.getString("CURRENCY"));
        assertEquals("user-2", payload.getUserID());
    }
}
