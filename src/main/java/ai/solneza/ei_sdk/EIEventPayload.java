/*
 * Keeps one event's fields in two parallel stores, a JSON object and an Android Bundle, under the
 * same eight upper-case keys, so the same data can be sent as text in an HTTP body and handed to
 * an API that takes a Bundle. createPayload fills every key at once, and each update method
 * rewrites one key in both stores so they stay matched. The user id is also cached on its own for
 * getUserID, which returns null until createPayload or updateUserID runs.
 */
package ai.solneza.ei_sdk;

import android.os.Bundle;

import org.json.JSONObject;

public class EIEventPayload {

    /**
     * Serialized afresh on each getEventPayload call, so updates made after creation show up in
     * the next string.
     */
    private JSONObject payload;
    private Bundle bundle;
    private String userid = null;

    public EIEventPayload() {
        payload = new JSONObject();
        bundle = new Bundle();
    }

    /**
     * Any argument may be null: JSONObject.put with a null value removes that key, so the JSON
     * omits it, while the Bundle keeps the key holding a null string. Calling this again
     * overwrites every key.
     */
    public void createPayload(String id, String currency, String email, String phone, String hash_email, String hash_phone, String user_id, String value) throws org.json.JSONException {
        payload.put("EVENT_ID",id);
        payload.put("CURRENCY",currency);
        payload.put("EMAIL",email);
        payload.put("PHONE",phone);
        payload.put("HASHED_EMAIL",hash_email);
        payload.put("HASHED_PHONE",hash_phone);
        payload.put("USER_ID",user_id);
        payload.put("VALUE",value);

        bundle.putString("EVENT_ID",id);
        bundle.putString("CURRENCY",currency);
        bundle.putString("EMAIL",email);
        bundle.putString("PHONE",phone);
        bundle.putString("HASHED_EMAIL",hash_email);
        bundle.putString("HASHED_PHONE",hash_phone);
        bundle.putString("USER_ID",user_id);
        bundle.putString("VALUE",value);

        this.userid = user_id;
    }

    /**
     * Returns the field itself, so the caller's changes to it also change what later logEvent
     * calls send.
     */
    public Bundle getEventBundle() {
        return bundle;
    }

    public String getEventPayload() {
        return payload.toString();
    }

    public String getUserID() {return  userid;}

    public void updateCurrency(String currency) throws org.json.JSONException {
        payload.put("CURRENCY",currency);
        bundle.putString("CURRENCY",currency);
    }

    public void updateEmail(String email) throws org.json.JSONException {
        payload.put("EMAIL",email);
        bundle.putString("EMAIL",email);
    }

    public void updateEmailHash(String hash_email) throws org.json.JSONException {
        payload.put("HASHED_EMAIL",hash_email);
        bundle.putString("HASHED_EMAIL",hash_email);
    }

    public void updateID(String id) throws org.json.JSONException {
        payload.put("EVENT_ID",id);
        bundle.putString("EVENT_ID",id);
    }

    public void updatePhone(String phone) throws org.json.JSONException {
        payload.put("PHONE",phone);
        bundle.putString("PHONE",phone);
    }

    public void updatePhoneHash(String hash_phone) throws org.json.JSONException {
        payload.put("HASHED_PHONE",hash_phone);
        bundle.putString("HASHED_PHONE",hash_phone);
    }

    /**
     * Unlike the other update methods, this one also refreshes the cached user id, which logEvent
     * reads to set the analytics user.
     */
    public void updateUserID(String user_id) throws org.json.JSONException {
        payload.put("USER_ID",user_id);
        bundle.putString("USER_ID",user_id);

        userid = user_id;
    }

    public void updateValue(String value) throws org.json.JSONException {
        payload.put("VALUE",value);
        bundle.putString("VALUE",value);
    }
}
