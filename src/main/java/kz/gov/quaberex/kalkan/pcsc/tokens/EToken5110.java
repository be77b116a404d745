/*
 * Drives a smart card over PC/SC through javax.smartcardio, turning key, certificate and PIN
 * operations into command APDUs sent on the inherited channel ch. The constructor connects,
 * selects the card application, reads a token id, loads the alias table and optionally checks the
 * PIN, and it disconnects if any of these steps fails. Each key is named by a hex alias string and
 * also by a one-byte handle, its index in the card's list; getAliases builds both maps, and sign
 * and getPublicKey turn a handle back into an alias through revAliases before sending it. Every
 * command overwrites the shared capdu and respApdu fields, and each method checks the status of
 * its own last transmit.
 */
package kz.gov.quaberex.kalkan.pcsc.tokens;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.PrivateKey;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.smartcardio.CardException;
import javax.smartcardio.CommandAPDU;
import javax.smartcardio.ResponseAPDU;

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.PCSCCode;
import kz.gov.quaberex.kalkan.pcsc.AKGOST34310PrivateKey;
import kz.gov.quaberex.kalkan.pcsc.AKRSAPrivateKey;
import kz.gov.quaberex.kalkan.util.ByteUtils;
import kz.gov.quaberex.kalkan.util.encoders.Hex;

@SuppressWarnings("unchecked")
public final class EToken5110 extends AKToken {
    
	/**
	 * Sent in the SELECT-by-name command (INS A4, P1 04) in the constructor; a status other than
	 * 9000 there ends construction with NOT_ETOKEN5110.
	 */
	private static final byte[] aid = { (byte) 0xA0, 0x00, 0x67, 0x61, 
                                   0x6d, 0x6d, 0x61, 0x74, 0x65, 0x63, 
                                   0x68, 0x67, 0x00 };
	/**
	 * aliases maps the hex alias name to its one-byte handle, and revAliases maps the handle back.
	 * Only getAliases fills them, and it refills them from the card on each call.
	 */
	private Map<String, Byte> aliases = null;
	private Map<Byte, String> revAliases = null;
	
	/**
	 * The inner try turns CardException into KalkanException, so the outer catch sees every
	 * failure and releases the card before rethrowing.
	 */
	public EToken5110(String readerName, String pin) throws KalkanException {
		super(readerName, pin);
		
		connect();
		try {
		try {
			capdu = new CommandAPDU(0x00, 0xA4, 0x04, 0x00, aid);
			respApdu = ch.transmit(capdu);
			if (respApdu.getSW() != 0x9000) {
				throw new KalkanException(PCSCCode.NOT_ETOKEN5110);
			}
		
			// The status of this command is not checked.
			capdu = new CommandAPDU(0x80, 0x15, 0x20, 0x00);
			respApdu = ch.transmit(capdu);
		
			// Asks for 0x64 (100) bytes; the token id is the 8 bytes at offsets 9 to 16 of the
			// reply data, stored as 16 hex characters.
			capdu = new CommandAPDU(0x80, 0x15, 0x21, 0x00, 0x64);
			respApdu = ch.transmit(capdu);
			byte[] id = new byte[8];
			System.arraycopy(respApdu.getData(), 9, id, 0, 8);
			this.tokenId = Hex.encodeStr(id);
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}

		// Both maps must exist before getAliases, which clears and refills them.
		aliases = new LinkedHashMap<String, Byte>();
		revAliases = new LinkedHashMap<Byte, String>();
		getAliases();
		
		// With a null PIN nothing is verified here; generateKeyPair and getKey call verifyPin
		// again with the stored pin, which throws INVALID_PIN_VALUE if it is null or empty.
		if (pin != null) {
			verifyPin(pin);
		}
		} catch (KalkanException e) {
			disconnect();
			throw e;
		}
	}
	
	public void disconnect() {
		try {
			// disconnect(false) ends the session without resetting the card; a CardException is
			// only printed.
			if (sc != null) sc.disconnect(false);
		} catch (CardException e) {
			debugOut(e.getMessage());
		}
	}
	
	protected void verifyPin(String pin) throws KalkanException {
		// Null or empty PINs are rejected before any APDU is sent.
		if (pin == null || pin.isEmpty()) {
			throw new KalkanException(PCSCCode.INVALID_PIN_VALUE);
		}

		try {
			// The PIN bytes use the platform default charset.
			capdu = new CommandAPDU(0x80, 0x10, 0x21, 0, pin.getBytes());
			respApdu = ch.transmit(capdu);
			if (respApdu.getSW() != 0x9000) {
				throw new KalkanException(PCSCCode.WRONG_PIN).set("SW", respApdu.getSW());
			}
			debugOut("verification... ok!");
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}
	
	private byte[] getPublicKeyRSA(byte[] alias) throws CardException, KalkanException {
		debugOut("Get RAW RSA public key");
		byte[] pub = new byte[256];
		// The APDU is built by hand in extended-length form: 4 header bytes, three Lc bytes (00 00
		// n), the alias, then two Le bytes of zero. The alias is already length-prefixed, so a
		// 4-byte alias gives n = 6 and a 15-byte command.
		byte[] c = new byte[9 + alias.length];
		c[0] = (byte) 0x80;
		c[1] = 0x12;
		c[2] = 0x25;
		c[3] = c[4] = c[5] = 0x00;
		c[6] = (byte) alias.length;
		System.arraycopy(alias, 0, c, 7, alias.length);
		
		capdu = new CommandAPDU(c);
		respApdu = ch.transmit(capdu);
		if (respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.INVALID_PUBKEY).set("SW", respApdu.getSW());
		}
		// The reply must hold at least 259 data bytes; the 256 key bytes start after the first
		// three.
		System.arraycopy(respApdu.getData(), 0x03, pub, 0, pub.length);
		return pub;
	}
	
	private byte[] getPublicKeyGOST(byte[] alias) throws CardException, KalkanException {
		debugOut("Get RAW GOST public key");
		byte[] pub = new byte[32];
		// Le is 0x40 (64 bytes).
		capdu = new CommandAPDU(0x80, 0x11, 0x21, 0, alias, 0x40);
		respApdu = ch.transmit(capdu);
		if (respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.INVALID_PUBKEY).set("SW", respApdu.getSW());
		}
		byte respData[] = respApdu.getData();
		// Each 32-byte half of the reply is run separately through ByteUtils.inverseCopyByte and
		// written back in place, so the halves are transformed independently and the whole reply
		// data array is returned.
		System.arraycopy(respData, 0, pub, 0, 32);
		pub = ByteUtils.inverseCopyByte(pub, 0, 32);
		System.arraycopy(pub, 0, respData, 0, pub.length);
		System.arraycopy(respData, 32, pub, 0, pub.length);
		pub = ByteUtils.inverseCopyByte(pub, 0, pub.length);
		System.arraycopy(pub, 0, respData, 32, pub.length);
		return respData;
	}
	
	public byte[] getPublicKey(String algo, byte handle) throws KalkanException {
		// Needs the alias maps filled by getAliases; an algorithm other than "GOST" or "RSA"
		// returns null.
		byte[] alias = getAliasAsByteArray(revAliases.get(handle));
		
		try {
			if (algo.equals("GOST")) {
				return getPublicKeyGOST(alias);
			} else if (algo.equals("RSA")) {
				return getPublicKeyRSA(alias);
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
		
		return null;
	}
	
	private byte[] signGOST(byte in[], byte[] alias) throws CardException, KalkanException {
		debugOut("GOST signing");
		byte[] outBuffer = new byte[32];
		// Command data is the length-prefixed alias followed by the input after
		// ByteUtils.inverseCopyByte; the 64-byte reply gets the same per-half treatment as a GOST
		// public key.
		byte[] inBuffer = new byte[alias.length + in.length];
		System.arraycopy(alias, 0, inBuffer, 0, alias.length);
		in = ByteUtils.inverseCopyByte(in, 0, in.length);
		System.arraycopy(in, 0, inBuffer, alias.length, in.length);
		capdu = new CommandAPDU(0x80, 0x14, 0x20, 0x00, inBuffer, 0x40);
		respApdu = ch.transmit(capdu);
		if (respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.SIGN_FAILURE).set("SW", respApdu.getSW());
		}
		
		byte respData[] = respApdu.getData();
		System.arraycopy(respData, 0, outBuffer, 0, 32);
		outBuffer = ByteUtils.inverseCopyByte(outBuffer, 0, 32);
		System.arraycopy(outBuffer, 0, respData, 0, outBuffer.length);
		System.arraycopy(respData, 32, outBuffer, 0, outBuffer.length);
		outBuffer = ByteUtils.inverseCopyByte(outBuffer, 0, outBuffer.length);
		System.arraycopy(outBuffer, 0, respData, 32, outBuffer.length);
		return respData;
	}
	
	private byte[] signRSA(byte[] in, byte[] alias) throws CardException, KalkanException {
		debugOut("RSA signing");
		// Builds a 256-byte PKCS#1 v1.5 block of type 1: 00 01, FF padding, one 00, then the
		// input. For 32 input bytes, indexes 2 to 222 are FF, index 223 stays 00 and the input
		// fills 224 to 255.
		int len = 256;
		byte[] buffer = new byte[len];
		buffer[0] = 0x00;
		buffer[1] = 0x01;
		for (int i = 2; i < len - in.length - 1; i++) {
			buffer[i] = (byte) 0xFF;
		}
		System.arraycopy(in, 0, buffer, len - in.length, in.length);
		
		// Layout is alias, a 01 byte, a 00 byte, then the padded block; 258 or more data bytes
		// make CommandAPDU use extended-length encoding.
		byte[] inBuffer = new byte[2 + alias.length + len];
		inBuffer[alias.length] = 0x01;
		
		System.arraycopy(alias, 0, inBuffer, 0, alias.length);
		System.arraycopy(buffer, 0, inBuffer, 2 + alias.length, len);
		
		capdu = new CommandAPDU(0x80, 0x14, 0x23, 0x24, inBuffer, len + 2);
		respApdu = ch.transmit(capdu);
		if (respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.SIGN_FAILURE).set("SW", respApdu.getSW());
		}
		return respApdu.getData();
	}
	
	public byte[] sign(String algo, byte[] in, byte handle) throws KalkanException {
		byte[] alias = getAliasAsByteArray(revAliases.get(handle));
		
		try {
			if (algo.equals("GOST")) {
				return signGOST(in, alias);
			} else if (algo.equals("RSA")) {
				return signRSA(in, alias);
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
		
		return null;
	}	
	
	private void genKeyPairRSA(byte[] alias) throws KalkanException, CardException {
		debugOut("RSA key pair generation");
		// Byte 1 holds the count of bytes that follow it (3 + alias length); bytes 2 and 4 are
		// 0x08 and the alias starts at byte 5.
		byte[] buffer = new byte[5 + alias.length];
		buffer[1] = (byte) (3 + alias.length);
		buffer[2] = 0x08;
		buffer[4] = 0x08;
		System.arraycopy(alias, 0, buffer, 5, alias.length);
		capdu = new CommandAPDU(0x80, 0x11, 0x23, 0, buffer);
		respApdu = ch.transmit(capdu);
		if (respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE).set("SW", respApdu.getSW());
		}
	}
	
	private void genKeyPairGOST(byte[] alias) throws KalkanException, CardException {
		debugOut("GOST key pair generation");
		byte buffer[] = new byte[alias.length + 1];
		// A 01 byte precedes the length-prefixed alias.
		buffer[0] = 0x01;
		System.arraycopy(alias, 0, buffer, 1, alias.length);
		capdu = new CommandAPDU(0x80, 0x11, 0x20, 0x00, buffer);
		respApdu = ch.transmit(capdu);
		if (respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE).set("SW", respApdu.getSW());
		}
	}
	
	public byte generateKeyPair(String algo, String alias, boolean extr, int len)
			throws KalkanException {
		verifyPin(pin);
		byte[] aliasBuffer = getAliasAsByteArray(alias);
		
		try {
			if (algo.equals("GOST")) {
				genKeyPairGOST(aliasBuffer);
			} else if (algo.equals("RSA")) {
				genKeyPairRSA(aliasBuffer);
			} else {
				throw new KalkanException(PCSCCode.UNKNOWN_ALGORITHM);
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
		
		// The new key's handle is looked up by its alias, falling back to the last index when the
		// alias is not listed under that name.
		@SuppressWarnings("rawtypes")
		Map newAliases = getAliases();
		// getAliases returns this.aliases itself, so newAliases and aliases hold the same
		// refreshed entries; with three entries and no match the handle is 2.
		Byte handle = aliases.get(alias);
		return handle != null ? handle : (byte) (newAliases.size() - 1);
	}
	
	public void setCertificate(String alias, byte[] cert) throws KalkanException {
		byte[] aliasBuffer = getAliasAsByteArray(alias);
		
		try {
			ByteArrayOutputStream baOut = new ByteArrayOutputStream();
			GZIPOutputStream gzOut = new GZIPOutputStream(baOut);
			gzOut.write(cert);
			// The gzip stream must be closed before toByteArray so the compressed data and trailer
			// are written to baOut.
			gzOut.close();
			baOut.close();
			debugOut("Certificate has been GZipped");
			byte[] gzCert = baOut.toByteArray();

			// The compressed certificate may be at most 0x800 (2048) bytes; the error carries both
			// sizes.
			if (gzCert.length > 0x800) {
				throw new KalkanException(PCSCCode.LARGE_GZCERT)
					.set("MaxGZCertSize", 0x800)
					.set("CertSize", cert.length)
					.set("GZCertSize", gzCert.length);
			}
			
			short certLength = (short) gzCert.length;
			debugOut("was: " + cert.length + "; now: " + certLength);
			byte[] data = new byte[2 + aliasBuffer.length + gzCert.length];
			ByteBuffer buffer = ByteBuffer.allocate(2);
			// ByteBuffer is big-endian by default, so a 1500-byte gzip gives the prefix 05 DC.
			buffer.putShort(certLength);
			((Buffer) buffer).clear();
			buffer.get(data, 0, 2);
			
			System.arraycopy(aliasBuffer, 0, data, 2, aliasBuffer.length);
			System.arraycopy(gzCert, 0, data, 2 + aliasBuffer.length, gzCert.length);
			
			capdu = new CommandAPDU(0x80, 0x12, 0x27, 0x00, data);
			respApdu = ch.transmit(capdu);
			if (respApdu.getSW() != 0x9000) {
				throw new KalkanException(PCSCCode.SETCERT_FAILURE).set("SW", respApdu.getSW());
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		} catch (IOException e) {
			throw new KalkanException(e, PCSCCode.IOEXCEPTION);
		}
	}
	
	public byte[] getCertificate(String strAlias) throws KalkanException {
		try {
			byte[] alias = getAliasAsByteArray(strAlias);
			
			// The reply data, without the status bytes, is ungzipped when it is compressed.
			capdu = new CommandAPDU(0x80, 0x12, 0x28, 0x00, alias, 0x1000);
			respApdu = ch.transmit(capdu);
			if (respApdu.getSW() != 0x9000) {
				throw new KalkanException(PCSCCode.CARD_EXCEPTION).set("SW", respApdu.getSW());
			}
			byte[] data = respApdu.getData();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
		    ByteArrayInputStream in = new ByteArrayInputStream(data);
		    try {
			    debugOut("UnGZipping certificate");
			    GZIPInputStream zip = new GZIPInputStream(in);
			    int r;
			    
			    while ((r = zip.read()) != -1) {
			    	out.write(r);
			    }
			    
				zip.close();
				in.close();
				out.close();
				// data is replaced only after the whole stream is read, so a failure partway
				// leaves the raw reply.
				data = out.toByteArray();
				debugOut("cert: " + data.length);
		    } catch (IOException e) {
		    	// not gzipped: the reply data is returned as is
		    }
			return data;
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}
	
	@Override
	public Map getAliases() throws KalkanException {
		try {
			// The first reply's first two bytes are read as a big-endian count of entries.
			capdu = new CommandAPDU(0x80, 0x12, 0x22, 0x00, 256);
			respApdu = ch.transmit(capdu);
			byte respData[] = respApdu.getData();
			// Clearing first drops entries that are no longer on the card; the linked maps keep
			// the card's order.
			aliases.clear();
			revAliases.clear();
			ByteBuffer buffer = ByteBuffer.allocate(2);
			buffer.put(respData);
			short countParts = buffer.getShort(0);
			for (short i = 0; i < countParts; i++) {
				((Buffer) buffer).clear();
				buffer.putShort(0, i);
				byte[] offset = new byte[2];
				buffer.get(offset);
				// Each entry is requested by its 2-byte big-endian index, with Le 0x32 (50 bytes).
				capdu = new CommandAPDU(0x80, 0x12, (byte) 0x21, (byte) 0x00, offset, 0x32);
				respApdu = ch.transmit(capdu);
				respData = respApdu.getData();
				// The name ends at the first zero byte: a reply 41 42 00 ... gives length 2 and
				// alias "4142". With no zero byte the whole reply is hex-encoded. (byte) i keeps
				// the low 8 bits of the index.
				int length  = ByteUtils.indexOf(respApdu.getData(), new byte[] { 0 }, 0);
				if (length != -1) {
					byte[] aliasExt = new byte[length + 2];
					aliasExt[0] = 0x00;
					aliasExt[1] = (byte) length;
					System.arraycopy(respData, 0, aliasExt, 2, length);
					aliases.put(Hex.encodeStr(respData).substring(0, length * 2), (byte) i);
					revAliases.put((byte) i, Hex.encodeStr(respData).substring(0, length * 2));
				} else {
					aliases.put(Hex.encodeStr(respData), (byte) i);
					revAliases.put((byte) i, Hex.encodeStr(respData));
				}
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
		
		return this.aliases;
	}
	
	public PrivateKey getKey(String alias) throws KalkanException {
		verifyPin(pin);
		
		try {
			byte[] aliasBuffer = getAliasAsByteArray(alias);
			// The alias is followed by two bytes, both zero for the first probe.
			byte keyType[] = new byte[aliasBuffer.length + 2];
			System.arraycopy(aliasBuffer, 0, keyType, 0, aliasBuffer.length);
			capdu = new CommandAPDU(0x80, 0x12, 0x24, 0x00, keyType);
			respApdu = ch.transmit(capdu);
			
			// Status 9000 yields a GOST key object; otherwise the last byte becomes 03 and a
			// second probe decides RSA. If both fail, the error carries the second status.
			if (respApdu.getSW() == 0x9000) {
				// The handle comes from the current aliases map, looked up by the alias string as
				// given.
				return new AKGOST34310PrivateKey(this, aliases.get(alias));
			} else {
				keyType[keyType.length - 1] = 0x03;
				capdu = new CommandAPDU(0x80, 0x12, 0x24, 0x00, keyType);
				respApdu = ch.transmit(capdu);
				
				if (respApdu.getSW() == 0x9000) {
					return new AKRSAPrivateKey(this, aliases.get(alias));
				}
			}
			
			throw new KalkanException(PCSCCode.INVALID_PRIVKEY).set("SW", respApdu.getSW());
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}
	
	private void debugOut(String out) {
		// Messages go to standard output with a fixed prefix.
		System.out.println("[EToken5110]> " + out);
	}
	
	public void deleteEntry(String alias) throws KalkanException {
		debugOut("Deleting " + alias);
		try {
			byte[] aliasBuffer = getAliasAsByteArray(alias);
			// The alias maps are not refreshed here; getAliases must run again to reflect the
			// deletion.
			capdu = new CommandAPDU(0x80, 0x12, 0x23, 0x00, aliasBuffer);
			respApdu = ch.transmit(capdu);
	
			if (respApdu.getSW() != 0x9000) {
				throw new KalkanException(PCSCCode.DELETE_FAILURE).set("SW", respApdu.getSW());
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}
	
	public void formatAndResetPwd() throws KalkanException {
		debugOut("format eToken5110");
		try {
			// A 5-byte APDU is parsed by CommandAPDU as header plus Le 00, meaning up to 256 reply
			// bytes; this local respApdu shadows the field.
			ResponseAPDU respApdu = ch.transmit(new CommandAPDU(new byte[] { (byte) 0x80, 0x12, 0x26, 0x00, 0x00 }));
	
			if (respApdu.getSW() != 0x9000) {
				throw new KalkanException(PCSCCode.DELETE_FAILURE).set("SW", respApdu.getSW());
			}
		} catch (CardException e) {
			throw new KalkanException(PCSCCode.CARD_EXCEPTION);
		}
	}
	
	private static byte[] getAliasAsByteArray(String input) {
		// Adds a 00 byte and a length byte before the decoded bytes, so "4142" becomes 00 02 41
		// 42.
		byte[] alias = Hex.decode(input);
		byte[] buffer = new byte[2 + alias.length];
		buffer[0] = 0x00;
		buffer[1] = (byte) alias.length;
		System.arraycopy(alias, 0, buffer, 2, alias.length);
		return buffer;
	}
	
	public byte[] getRandom(int len) {
		return null;
	}
	
	public void changePin(byte n, String pin) throws KalkanException {
		int length = pin.getBytes().length;
		
		// The new PIN may be at most 10 bytes in the default charset.
		if (length > 10) {
			throw new KalkanException(PCSCCode.INVALID_PIN_VALUE)
					.set("MaxLength", 10);
		}

		byte[] oldPin = this.pin.getBytes();
		// Layout is old length, new length, old PIN bytes, new PIN bytes; old "1234" and new
		// "56789" give 04 05 31 32 33 34 35 36 37 38 39.
		byte buffer[] = new byte[2 + oldPin.length + length];
		System.arraycopy(oldPin, 0, buffer, 2, oldPin.length);
		System.arraycopy(pin.getBytes(), 0, buffer, 2 + oldPin.length, length);
		buffer[0] = (byte) oldPin.length;
		buffer[1] = (byte) length;
		capdu = new CommandAPDU(0x80, 0x10, 0x20, 0x00, buffer);
		try {
			respApdu = ch.transmit(capdu);
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
		
		if (respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.CHANGEPIN_FAILURE)
					.set("SW", respApdu.getSW());
		}
		// The stored PIN changes only after status 9000, so later verifyPin calls use the new one.
		this.pin = pin;
	}
}
