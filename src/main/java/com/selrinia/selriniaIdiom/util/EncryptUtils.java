/*
 * RSA-encrypts a string with a Base64-encoded public key, and also offers Base64 and MD5-hex
 * helpers. rsa decodes the key through readRSAPublicKey and cuts the text into pieces with
 * splitString. It then encrypts each piece with PKCS#1 padding and joins the Base64 blocks with no
 * separator. On failure rsa returns "", base64 returns null and md5 returns its input.
 */
package com.selrinia.selriniaIdiom.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class EncryptUtils {

    public static String rsa(String str, String rsa) {
        try {
            RSAPublicKey publicKey = readRSAPublicKey(rsa);
            // The modulus length in bytes. For example, a 2048-bit key gives 256, so each piece
            // holds (256 - 11) / 3 = 81 characters.
            int keyLen = publicKey.getModulus().bitLength() / 8;
            /*
             * 加密数据长度 <= 模长-11，UTF-8 下每个字符最多 3 字节，故按 (模长-11)/3 个字符分段
             */
            String[] datas = splitString(str, (keyLen - 11) / 3);
            StringBuilder encrypted = new StringBuilder();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            for (String s : datas) {
                // One Cipher is reused for every piece, since each doFinal resets it to its init
                // state. Every block therefore has the key's length, for example 256 bytes.
                byte[] encryptedBlock = cipher.doFinal(s.getBytes("UTF-8"));
                // NO_WRAP keeps each block free of line breaks. A 256-byte block always becomes
                // 344 Base64 characters, so the joined string is a run of equal-length blocks.
                encrypted.append(Base64.encodeToString(encryptedBlock, Base64.NO_WRAP));
            }
            return encrypted.toString();
        } catch (Exception e) {
            // A bad key, an encryption error or a zero piece length from splitString all end here
            // as an empty string rather than an exception.
            return "";
        }
    }

    public static String getProductCommission(String cost) {
        return null;
    }

    private static RSAPublicKey readRSAPublicKey(String base64PublicKey) throws Exception {
        byte[] decoded = Base64.decode(base64PublicKey, Base64.NO_WRAP);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
    }

    /**
     * Cuts str into ceil(length / maxLen) pieces, and only the last piece is shorter. For example,
     * 200 characters with maxLen 81 gives pieces of 81, 81 and 38. An empty string gives zero
     * pieces, so rsa returns "".
     */
    private static String[] splitString(String str, int maxLen) {

        int len = (str.length() + maxLen - 1) / maxLen;
        String[] array = new String[len];
        for (int i = 0; i < array.length; i++) {
            int len1 = i == array.length - 1 ? str.length() - i * maxLen : maxLen;
            array[i] = str.substring(i * maxLen, len1 + i * maxLen);
        }
        return array;
    }

    public static String base64(String str) {
        try {
            // Null or empty input gives null, not an empty string.
            if (str == null || str.length() == 0) {
                return null;
            }
            byte[] data = str.getBytes("UTF-8");
            return new String(Base64.encode(data, 0, data.length, Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String md5(String key) {
        String cacheKey;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(key.getBytes("UTF-8"));
            byte[] digest = mDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte aDigest : digest) {
                // Masking with 0xFF maps the signed byte to 0–255, so -1 becomes "ff". Single
                // digits are zero-padded, so the result is always 32 hex characters.
                String hex = Integer.toHexString(0xFF & aDigest);
                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex);
            }
            cacheKey = sb.toString();
        } catch (Exception e) {
            // If hashing fails, including on a null key, the key is returned unhashed.
            cacheKey = key;
        }
        return cacheKey;
    }


}
