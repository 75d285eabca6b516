/*
 * Holds the parsed JSON object that HttpManager delivers on success.
 */
package app.listener2;

import org.json.JSONObject;

/**
 * 网络请求返回的JSON Bean
 */
public class JsonResponse {

    public JSONObject json = null;
}
