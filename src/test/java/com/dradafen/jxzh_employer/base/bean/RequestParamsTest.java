/*
 * Builds a body with a number and a JSON array holding another params object, serialises it
 * through okhttp, and parses it back with org.json. The check is that the nested params arrive as
 * a JSON object with their numbers intact.
 */
package com.dradafen.jxzh_employer.base.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON body RequestParams builds, as MainActivity builds an appointment from the cart. */
@RunWith(RobolectricTestRunner.class)
public class RequestParamsTest {

    @Test
    public void paramsInsideAnArrayStayObjects() throws Exception {
        RequestParams body = new RequestParams();
        body.add("machineCategory", 2);
        JSONArray items = new JSONArray();
        BaseParams item = new RequestParams();
        item.add("typeId", 7);
        // quantity is added as a long, yet it is read back with getInt, so the number form
        // survives the nesting.
        item.add("quantity", 3L);
        items.put(item);
        body.add("itemList", items);

        okhttp3.RequestBody rb = body.build();
        assertEquals("application/json; charset=utf-8", rb.contentType().toString());
        Buffer buf = new Buffer();
        // writeTo copies the body's bytes into an okio Buffer, which is then read as UTF-8 text.
        rb.writeTo(buf);
        JSONObject sent = new JSONObject(buf.readUtf8());
        assertEquals(2, sent.getInt("machineCategory"));
        // get keeps the parsed type, unlike getJSONObject, so a string element fails the
        // instanceof check instead of throwing.
        Object first = sent.getJSONArray("itemList").get(0);
        assertTrue("an item is sent as an object, not a string", first instanceof JSONObject);
        assertEquals(3, ((JSONObject) first).getInt("quantity"));
    }
}
