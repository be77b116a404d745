/*
 * Stores two byte-array attributes in a map keyed by name; an unknown name yields null.
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

import java.util.HashMap;

public class EndUserAttributes
{
    HashMap attrs;

    public EndUserAttributes(String attrName_1, byte[] attrValue_1, String attrName_2, byte[] attrValue_2){
        attrs = new HashMap();
        attrs.put(attrName_1, attrValue_1);
        // A repeated name replaces the first value, leaving a count of 1.
        attrs.put(attrName_2, attrValue_2);
    }
    public byte[] GetAttrValue(String attrName){
        return (byte[]) attrs.get(attrName);
    }
    public int GetAttrsCount(){
        return attrs.size();
    }
}
