/*
 * Asks the SDK server whether an incremental resource update exists and reports the outcome as a
 * Bundle. checkUpdate reads three resource strings from the input, sends them as an
 * UpdateCheckRequest to the "update.increment.check" service, and passes either the returned
 * resource details or an error code through buildResult. Every caller therefore gets a Bundle with
 * an int "status" and a "data" Bundle that is filled only on success.
 */
package cn.uc.gamesdk.update.increment;

import android.os.Bundle;

import cn.uc.gamesdk.lib.log.Logger;
import cn.uc.gamesdk.lib.net.SdkServerClient;
import cn.uc.gamesdk.lib.net.ServerResponse;
import cn.uc.gamesdk.lib.util.StringUtil;

import org.json.JSONObject;

public class IncrementUpdateChecker {
    private static final String LOG_TAG = "IncrementUpdateCheck";

    /**
     * Status -1 marks missing input and 1 marks success; on a failed request the status is
     * whatever code the response carries.
     */
    private static final Bundle buildResult(int status, Bundle data) {
        Bundle ret = new Bundle();
        ret.putInt("status", status);
        ret.putBundle("data", data);
        return ret;
    }

    public static Bundle checkUpdate(Bundle bundle) {
        Bundle ret;
        String currResource = bundle.getString("currResource");
        String currResourceVer = bundle.getString("currResourceVer");
        String upResource = bundle.getString("upResource");

        // All three resource parameters are required; otherwise report status -1
        if (StringUtil.isEmpty(currResourceVer)
                || StringUtil.isEmpty(currResource) || StringUtil.isEmpty(upResource)) {
            ret = buildResult(-1, null);
        } else {
            UpdateCheckRequest req = new UpdateCheckRequest();
            req.setCurrResource(currResource);
            req.setCurrResourceVer(currResourceVer);
            req.setUpResource(upResource);

            Logger.debug(LOG_TAG, "checkUpdate", "检查下载－请求sdkserver,service=update.increment.check的data数据"
                    + req.toJson().toString());

            ServerResponse resp = SdkServerClient.request("update.increment.check", req, "update_4.0.4");
            Logger.debug(LOG_TAG, "checkUpdate", "检查下载－请求sdkserver,service=update.increment.check的响应="
                    + resp.getResponseText());
            if (resp.isSuccess()) {
                // The cast expects the success payload to be a JSONObject. The opt defaults mean a
                // missing field yields resourceType 1 and an empty url or version rather than an
                // exception.
                JSONObject respJson = (JSONObject) resp.getData();
                int resourceType = respJson.optInt("resourceType", 1);
                String resourceUrl = respJson.optString("resourceUrl", "");
                String resourceVer = respJson.optString("resourceVer", "");

                Bundle data = new Bundle();
                data.putInt("resourceType", resourceType);
                data.putString("resourceUrl", resourceUrl);
                data.putString("resourceVer", resourceVer);
                ret = buildResult(1, data);
            } else {
                // No data Bundle is attached here, so callers must check status before reading
                // "data".
                ret = buildResult(resp.getCode(), null);
            }
        }
        return ret;
    }
}
