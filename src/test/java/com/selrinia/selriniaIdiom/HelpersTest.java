/*
 * Exercises the app's utility helpers one at a time under Robolectric, calling each directly and
 * checking its output: RSA and hash encoding, width-based truncation, clipboard copy, JSON
 * parsing, an HTTP GET against the inherited test server, device ids in the request body, the
 * manifest channel and the preference files. The tests share only the application context field
 * and the inherited server. Inside preferencesKeepTheirValuesPerFile, state saved in one step is
 * read back in later steps, so the order of its calls matters.
 */
package com.selrinia.selriniaIdiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.selrinia.selriniaIdiom.storage.pref.BasePref;
import com.selrinia.selriniaIdiom.storage.pref.PermissionPref;
import com.selrinia.selriniaIdiom.storage.pref.UserPref;
import com.selrinia.selriniaIdiom.util.ChannelUtils;
import com.selrinia.selriniaIdiom.util.CommonUtils;
import com.selrinia.selriniaIdiom.util.EncryptUtils;
import com.selrinia.selriniaIdiom.util.HttpUtil;
import com.selrinia.selriniaIdiom.util.JSONUtil;
import com.selrinia.selriniaIdiom.util.MD5Utils;
import com.selrinia.selriniaIdiom.util.device.DeviceJsonKey;
import com.selrinia.selriniaIdiom.util.device.DeviceJsonUtils;

import org.json.JSONObject;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;

/** Job 13: the helper calls other code relies on. */
public class HelpersTest extends AppTest {
    /**
     * Application context used by the clipboard, device id and channel tests, taken once per test
     * instance.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void rsaEncryptsChunkByChunk() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key has a 128-byte modulus. PKCS#1 v1.5 padding takes 11 bytes of it, which
        // leaves 117 bytes of plaintext per block.
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        // The mixed wide and ASCII text has 17 characters, repeated six times to 102. The expected
        // length is therefore (102 + 38) / 39 = 3 blocks, and 3 * 172 = 516 characters.
        String text = "成语接龙 idiom chain ".repeat(6);

        String encrypted = EncryptUtils.rsa(text, publicKey);
        // a 1024-bit key takes (128 - 11) / 3 = 39 characters a block; each block is 172 Base64 characters
        assertEquals((text.length() + 38) / 39 * 172, encrypted.length());
        // Decrypts with the private key and the same padding. Each 172-character slice is one
        // Base64-encoded 128-byte block, decoded and decrypted on its own, and the plaintext
        // pieces are joined in order.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < encrypted.length(); i += 172) {
            // substring(i, i + 172) relies on the output length being an exact multiple of 172,
            // which the assertion above checks.
            byte[] block = Base64.getDecoder().decode(encrypted.substring(i, i + 172));
            decrypted.append(new String(cipher.doFinal(block), StandardCharsets.UTF_8));
        }
        assertEquals(text, decrypted.toString());
        // A key string that cannot be parsed yields an empty string rather than an exception.
        assertEquals("", EncryptUtils.rsa(text, "not a key"));
    }

    @Test
    public void base64AndMd5() {
        assertEquals("5oiQ6K+t", EncryptUtils.base64("成语"));
        // Empty input gives null from base64 but an empty string from MD5Utils.md5, so callers of
        // the two must handle different empty results.
        assertNull(EncryptUtils.base64(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.md5("abc"));
        // Both md5 helpers must produce the same lowercase hex digest for the same input.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.md5("abc"));
        assertEquals("", MD5Utils.md5(""));
    }

    @Test
    public void truncateToWidthCountsWideCharactersTwice() {
        // Wide characters count two. At width 5, 一二 uses 4 and adding 三 would make 6, so the cut
        // falls after 二 and the ellipsis is appended.
        assertEquals("一二...", CommonUtils.truncateToWidth("一二三四五", 5, true));
        // Width 4 gives the same cut, because two wide characters fill it exactly.
        assertEquals("一二...", CommonUtils.truncateToWidth("一二三四五", 4, true));
        // The last argument controls the ellipsis; false returns the bare prefix.
        assertEquals("一二", CommonUtils.truncateToWidth("一二三四五", 5, false));
        // ASCII characters count one each, so width 3 keeps abc.
        assertEquals("abc...", CommonUtils.truncateToWidth("abcdef", 3, true));
        // ab一 has width 1 + 1 + 2 = 4, which fits, so the text comes back whole with no ellipsis.
        assertEquals("ab一", CommonUtils.truncateToWidth("ab一", 4, true));
    }

    @Test
    public void copyToClipboardSkipsEmptyText() {
        // Empty text returns false. The primary clip is read back afterwards to prove the
        // non-empty copy actually landed.
        assertFalse(CommonUtils.copyToClipboard(context, ""));
        assertTrue(CommonUtils.copyToClipboard(context, "画龙点睛"));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("画龙点睛", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void jsonUtilParsesOrGivesNull() throws Exception {
        // A null argument, the JSON literal null and malformed text all give null instead of
        // throwing.
        assertNull(JSONUtil.parse(null));
        assertNull(JSONUtil.parse("null"));
        assertNull(JSONUtil.parse("{broken"));
        JSONObject json = JSONUtil.parse("{\"a\":1,\"\":2,\"b\":{\"c\":3}}");
        Map<String, Object> map = JSONUtil.toMap(json);
        // Three keys are sent but the map holds two, because the empty key is dropped. Nested
        // objects stay JSONObject values.
        assertEquals(2, map.size());
        assertEquals(1, map.get("a"));
        assertEquals(3, ((JSONObject) map.get("b")).getInt("c"));
    }

    @Test
    public void httpGetReturnsTheDecodedBodyOfA200Only() {
        // A path the server knows returns the body text. A path it does not serve returns null,
        // not an error body.
        String body = HttpUtil.httpGet(server.baseUrl() + "api/review/status");
        // The body is passed as the failure message so a mismatch shows what was actually
        // received.
        assertTrue(body, body.contains("\"code\":200") && body.contains("\"data\":true"));
        assertNull(HttpUtil.httpGet(server.baseUrl() + "no/such/path"));
    }

    @Test
    public void deviceIdIsKeptOnceMade() throws Exception {
        // ANDROID_ID is changed after the first read and the second read still returns the first
        // value, which shows the id is stored on first use.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", DeviceJsonUtils.getDeviceId(context));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "other");
        assertEquals("a1b2c3", DeviceJsonUtils.getDeviceId(context));

        JSONObject body = DeviceJsonUtils.buildAndroidRequestBody(context);
        assertEquals("a1b2c3", body.getString(DeviceJsonKey.KEY_DEVICEID));
        // The UDID is 32 characters long and differs between two builds of the body, so it is made
        // afresh each time rather than kept.
        assertEquals(32, body.getString(DeviceJsonKey.KEY_DEVICE_UDID).length());
        assertNotEquals(body.getString(DeviceJsonKey.KEY_DEVICE_UDID),
                DeviceJsonUtils.buildAndroidRequestBody(context).getString(DeviceJsonKey.KEY_DEVICE_UDID));
        assertTrue(body.getInt(DeviceJsonKey.KEY_SCREEN_WIDTH) > 0);
    }

    @Test
    public void channelComesFromTheManifest() {
        assertEquals("mg", ChannelUtils.getChannelName(context));
    }

    @Test
    public void preferencesKeepTheirValuesPerFile() {
        // Defaults on a fresh preference store: consent not yet given, and the first permission
        // request still pending.
        assertFalse(PermissionPref.isAgreeProtocolPrivacy());
        assertTrue(PermissionPref.isFirstRequestPermission());
        PermissionPref.saveAgreeProtocolPrivacyState();
        PermissionPref.saveRequestPermissionState();
        assertTrue(PermissionPref.isAgreeProtocolPrivacy());
        assertFalse(PermissionPref.isFirstRequestPermission());

        UserPref.saveServiceUrl("https://example.com/service");
        assertEquals("https://example.com/service", UserPref.getServiceUrl());
        // Clearing the user file removes the saved URL but leaves the permission file's value,
        // since each holder writes to its own file.
        UserPref.clear();
        assertNull(UserPref.getServiceUrl());
        assertTrue(PermissionPref.isAgreeProtocolPrivacy());

        // A BasePref subclass without @PrefName throws when its preferences are fetched. Clearing
        // with an empty name throws NullPointerException.
        assertThrows(RuntimeException.class, UnnamedPref::read);
        assertThrows(NullPointerException.class, () -> BasePref.clear(""));
    }

    /** A holder that forgot its @PrefName. */
    static class UnnamedPref extends BasePref {
        /**
         * Calls the protected getPref() from inside a subclass so the test can reach it through a
         * method reference.
         */
        static void read() {
            getPref();
        }
    }
}
