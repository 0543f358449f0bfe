/*
 * Checks IncrementUpdateChecker.checkUpdate by resource version. Version 1.0 should give status 1
 * with patch details, an empty version gives -1, and 1.2 gives 2 with no data.
 */
package cn.uc.gamesdk.update.increment;

import static org.junit.Assert.*;

import android.os.Bundle;

import org.junit.Test;

public class IncrementUpdateCheckerTest {
    /**
     * Uses the same resource for the current and the target, so only the version changes between
     * cases.
     */
    private static Bundle check(String ver) {
        Bundle in = new Bundle();
        in.putString("currResource", "game");
        in.putString("currResourceVer", ver);
        in.putString("upResource", "game");
        return IncrementUpdateChecker.checkUpdate(in);
    }

    @Test
    public void checkUpdate() {
        Bundle ret = check("1.0");
        assertEquals(1, ret.getInt("status"));
        Bundle data = ret.getBundle("data");
        assertEquals("1.2", data.getString("resourceVer"));
        // The expected patch path combines the resource name with the from and to versions,
        // 1.0-1.2.
        assertEquals("http://localhost:8095/game/1.0-1.2.patch", data.getString("resourceUrl"));
        assertEquals(1, data.getInt("resourceType"));
        assertEquals(-1, check("").getInt("status"));
        ret = check("1.2");
        assertEquals(2, ret.getInt("status"));
        assertNull(ret.getBundle("data"));
    }
}
