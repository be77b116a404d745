/*
 * Hands each NFC tag found in reader mode to native code.
 */
package com.tordera.certificateAuthority.endUser;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

class NativeNFCReaderCallback implements NfcAdapter.ReaderCallback
{
    @Override
    public native void onTagDiscovered(Tag tag);
}
