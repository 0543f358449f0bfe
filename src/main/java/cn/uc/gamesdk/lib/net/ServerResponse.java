/*
 * Immutable holder for one server reply: the status code, optional data and the raw response text.
 */
package cn.uc.gamesdk.lib.net;

public class ServerResponse {
    private final int code;
    private final Object data;
    private final String responseText;

    public ServerResponse(int code, Object data, String responseText) {
        this.code = code;
        this.data = data;
        this.responseText = responseText;
    }

    public int getCode() {
        return code;
    }

    /**
     * Only code 1 counts as success; SdkServerClient uses -2 for any failure.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    public Object getData() {
        return data;
    }

    public String getResponseText() {
        return responseText;
    }
}
