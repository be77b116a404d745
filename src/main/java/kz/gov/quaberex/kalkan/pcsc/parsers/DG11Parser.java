/*
 * Reads three UTF-8 name fields from a block that starts with tag 0x6B and a length byte; each
 * getter returns its field, or an empty string when the block fails that header check.
 */
package kz.gov.quaberex.kalkan.pcsc.parsers;

import java.io.UnsupportedEncodingException;

import kz.gov.quaberex.kalkan.util.ByteUtils;

public class DG11Parser {

    private String lastname = "";
    private String firstname = "";
    private String secondname = "";

    public DG11Parser(byte[] dg11) {
        // The block is accepted only when the length byte plus two header bytes equals the array
        // length, e.g. dg11[1] = 40 needs a 42-byte array.
        if (dg11 != null && dg11.length > 2 && dg11[0] == 0x6B && dg11.length == dg11[1] + 2) {
            int idx = ByteUtils.indexOf(dg11, new byte[]{}, 0) + 5;
            try {
                // get lastname
                idx = ByteUtils.indexOf(dg11, new byte[]{}, idx) + 3;
                // The byte just before each field holds its length, so idx points at the text and
                // dg11[idx - 1] gives how many bytes to decode.
                lastname = new String(dg11, idx, dg11[idx - 1], "UTF-8");
                // get secondname
                idx = ByteUtils.indexOf(dg11, new byte[]{}, idx) + 3;
                secondname = new String(dg11, idx, dg11[idx - 1], "UTF-8");
                // get firstname
                idx = ByteUtils.indexOf(dg11, new byte[]{}, idx) + 3;
                firstname = new String(dg11, idx, dg11[idx - 1], "UTF-8");
            } catch (UnsupportedEncodingException ex) {
            }
        }
    }

    public String getLastname() {
        return lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getSecondname() {
        return secondname;
    }
}
