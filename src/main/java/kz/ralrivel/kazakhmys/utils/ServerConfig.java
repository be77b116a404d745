/*
 * Derives server endpoint URLs and feature settings from values in LocalStorage, which the
 * constructor injects through the application component before any getter can run. Stored base
 * URLs pass through checkUrlSlash so path segments can be appended directly, and an empty base
 * leaves a relative path. Server-info entries supply the version, chat flag and default date
 * filter field, each with a fallback when absent.
 */
package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;

public class ServerConfig {

    public static final String SEPARATOR = "/";
    public static final String API_THRIFT = "thrift";
    public static final String API_ATTACHMENT = "attachment";
    public static final String API_ATTACHMENT_DIGITAL_SIGN = "api/attachment-management/envelope";

    @Inject
    LocalStorage localStorage;

    /**
     * Public and mutable; the one-argument genAvatarUrl uses it as the size.
     */
    public static int DEF_AVATAR_SIZE = 180;

    public ServerConfig(Context c) {
        KazakhmysApplication.getComponent(c).inject(this);
    }

    public String getThriftAPIUrl() {
        // A stored base "srv" gives "srv/thrift/"; with no stored base the result is just
        // "thrift/".
        String result = checkUrlSlash(localStorage.getServerUrl());
        if (!TextUtils.isEmpty(result))
            return result + API_THRIFT + SEPARATOR;
        return API_THRIFT + SEPARATOR;
    }

    public String getServerUrl() {
        String result = checkUrlSlash(localStorage.getServerUrl());
        if (!TextUtils.isEmpty(result))
            return result;
        return "";
    }

    public String getServerChatUrl() {
        String result = checkUrlSlash(localStorage.getServerPathChat());
        if (!TextUtils.isEmpty(result))
            return result;
        return "";
    }

    public String getThriftChatUrl() {
        String result = checkUrlSlash(localStorage.getServerPathChat());
        if (!TextUtils.isEmpty(result))
            return result + API_THRIFT + SEPARATOR;
        return API_THRIFT + SEPARATOR;
    }

    /**
     * Takes the last dot-separated part, so "2.5.17" yields 17. A missing or empty entry yields 0,
     * and a non-numeric last part throws NumberFormatException.
     */
    public int getThriftServerVersion() {
        int result = 0;
        Map<String, String> info = localStorage.getInfo();
        if (info != null && info.containsKey("VERSION")) {
            String ver = info.get("VERSION");
            if (!TextUtils.isEmpty(ver)) {
                String[] verArray = ver.split("[.]");
                if (verArray.length > 0)
                    result = Integer.parseInt(verArray[verArray.length - 1]);
            }
        }
        return result;
    }

    public String getThriftAttachment() {
        return getServerUrl() + API_ATTACHMENT;
    }

    public String getThriftAttachmentDigitalSign() {
        return getServerUrl() + API_ATTACHMENT_DIGITAL_SIGN;
    }

    public enum SignProvider {
        KAZ,
        UA
    }

    /**
     * Only a case-insensitive match of "kazSign" gives KAZ; anything else, null or empty included,
     * gives UA.
     */
    public SignProvider getSignProvider() {
        String signProviderString = localStorage.getSignProvider();
        return (!TextUtils.isEmpty(signProviderString) && signProviderString.equalsIgnoreCase("kazSign"))
                ? SignProvider.KAZ : SignProvider.UA;
    }

    public String genAvatarUrl(String avatarId) {
        return genAvatarUrl(avatarId, DEF_AVATAR_SIZE);
    }

    /**
     * Newlines are removed first, and ids already starting with "http" come back as they are.
     * Otherwise base "srv", id "abc" and size 180 give "srv/avatar?id=abc&size=180". A null or
     * empty id yields the literal text "null".
     */
    public String genAvatarUrl(String avatarId, int size) {
        if (!TextUtils.isEmpty(avatarId)) {
            avatarId = avatarId.replaceAll("\n", "");
            if (!avatarId.startsWith("http")) {
                String servUrl = checkUrlSlash(localStorage.getServerAvatar());
                if (!TextUtils.isEmpty(servUrl)) {
                    avatarId = servUrl + "avatar?id=" + avatarId + "&size=" + String.valueOf(size);
                } else {
                    avatarId = "avatar?id=" + avatarId + "&size=" + String.valueOf(size);
                }
            }
        } else {
            avatarId = "null";
        }
        return avatarId;
    }

    public boolean isEnableChat() {
        boolean result = false;
        Map<String, String> info = localStorage.getInfo();
        if (info != null && info.containsKey("CHAT_ENABLED")) {
            String ch = info.get("CHAT_ENABLED");
            // Only "true", in any letter case, turns chat on; a missing key or other text gives
            // false.
            result = Boolean.parseBoolean(ch);
        }
        return result;
    }

    /**
     * Appends "/" only when the value is non-empty and lacks it; null and empty pass through
     * unchanged.
     */
    private String checkUrlSlash(String url) {
        if (!TextUtils.isEmpty(url) && url.charAt(url.length() - 1) != '/')
            url += "/";
        return url;
    }

    public String getDocFilterDateField() {
        String filterDate = null;
        Map<String, String> info = localStorage.getInfo();
        if (info != null && info.containsKey("DEFAULT_FILTER_DATE_ATTRIBUTE")) {
            filterDate = info.get("DEFAULT_FILTER_DATE_ATTRIBUTE");
        }
        // Falls back to "createDate" when the key is missing or its value is empty.
        return !TextUtils.isEmpty(filterDate) ? filterDate : "createDate";
    }
}
