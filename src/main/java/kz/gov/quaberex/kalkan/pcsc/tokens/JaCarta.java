/*
 * Drives a JaCarta token over PC/SC with vendor APDUs (CLA 0x80) for PIN checks, key generation,
 * signing, public-key reads and certificates. The constructor connects, selects the applet by AID,
 * reads the token ID, loads the alias table and optionally verifies the PIN. Every command goes
 * through the inherited channel and the shared capdu/respApdu fields, so calls on one instance
 * must not overlap. Keys are addressed by a byte index that the alias maps turn into a
 * length-prefixed name, and getAliases rebuilds those maps from the card. A status word other than
 * 0x9000 is turned into a KalkanException carrying that SW.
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

/**
 * jaCarta
 */
public final class JaCarta extends AKToken {
	// Application AID
	// AppID = A0 00 67 61 6D 6D 61 74 65 63 68 00
	private static final byte aid[] = { 
			(byte) 0xA0, (byte) 0x00, (byte) 0x67, (byte) 0x61, (byte) 0x6D, (byte) 0x6D, (byte) 0x61, (byte) 0x74, (byte) 0x65, (byte) 0x63, (byte) 0x68,
			(byte) 0x00
	};
	
	/**
	 * Hex-encoded key name to its card index, in the order the card listed them; created in the
	 * constructor before the first getAliases call fills it.
	 */
	private Map<String, Byte> aliases = null;
	/**
	 * Inverse of aliases, index to hex name, used by sign and getPublicKey to turn a key index
	 * back into a card name.
	 */
	private Map<Byte, String> revAliases = null;

	public JaCarta(String readerName, String pin) throws KalkanException {
		super(readerName, pin);

		// Connect to JaCarta
		connect();

		// Any failure after connect() reaches the outer catch, which disconnects before rethrowing
		// so a half-opened session is not left behind.
		try {
		// Select smart-card application
		try {
			// send APDU for selecting smart-card application
			capdu = new CommandAPDU(
					0x00, // CLA
					0xA4, // INS - SELECT
					0x04, // P1 - Select by AID
					0x00, // P2
					aid); // AID

			// A non-9000 status here means the applet is absent, so the reader is reported as not
			// a JaCarta.
			respApdu = ch.transmit(capdu);

			if(respApdu.getSW() != 0x9000) {
				throw new KalkanException(PCSCCode.NOT_JACARTA);
			}
			
			// ==================
			// Get Token ID
			// ==================
			capdu = new CommandAPDU(
					(byte) 0x80, // CLA
					(byte) 0x15, // INS
					(byte) 0x20, // P1
					(byte) 0x00); // P2
			
			// This first token-ID command's response is not checked; only the following P1 0x21
			// read supplies data.
			respApdu = ch.transmit(capdu);
			
			capdu = new CommandAPDU(
					(byte) 0x80, // CLA
					(byte) 0x15, // INS
					(byte) 0x21, // P1
					(byte) 0x00, // P2
					100); // final expected 100 bytes
			
			respApdu = ch.transmit(capdu);
			
			byte [] d = new byte[8];
			// Bytes 9 to 16 of the response become the token ID as 16 hex characters; data shorter
			// than 17 bytes makes arraycopy throw IndexOutOfBoundsException.
			System.arraycopy(respApdu.getData(), 9, d, 0, 8);
			tokenId = Hex.encodeStr(d);
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
		
		// The maps must exist before getAliases, which clears and refills them.
		aliases = new LinkedHashMap<String, Byte>();
		revAliases = new LinkedHashMap<Byte, String>();
		getAliases();
		
		// Verify PIN
		if(pin != null)
			verifyPin(pin);
		} catch (Exception e) {
			disconnect();
			throw e;
		}
	}

	@Override
	public void disconnect() {
		// disconnect(false) ends the session without resetting the card; a CardException is only
		// logged.
		try {
			if (sc != null)
				sc.disconnect(false);
		} catch (CardException e) {
			debugOut(e.getMessage());
		}
	}

	@Override
	protected void verifyPin(String pin) throws KalkanException {
		// Rejected before any APDU is sent, so an empty PIN never reaches the card.
		if(pin == null || pin.isEmpty())
			throw new KalkanException(PCSCCode.INVALID_PIN_VALUE);
		
		// EXTERNAL verify PIN
		try {
			// The PIN goes as raw bytes in the platform default charset, with no length prefix.
			capdu = new CommandAPDU(
					(byte) 0x80, // CLA
					(byte) 0x10, // INS - Manage PIN
					(byte) 0x21, // P1
					(byte) 0x00, // P2
					pin.getBytes());
			
			respApdu = ch.transmit(capdu);
			
			if (respApdu.getSW() != 0x9000) {
				// The status word is attached so the caller can tell why the check failed.
				throw new KalkanException(PCSCCode.WRONG_PIN).set("SW", respApdu.getSW());
			} else {
				debugOut("verification... ok!");
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}

	private byte[] getPublicKeyRSA(byte[] alias) throws CardException, KalkanException {
		debugOut("Get RAW RSA public key");
		// Fixed at 256 bytes; the copy below takes the 256 bytes after a 3-byte header of the
		// response, so a shorter response throws IndexOutOfBoundsException.
		byte[] result = new byte[256];

		capdu = new CommandAPDU(
				(byte) 0x80, // CLA
				(byte) 0x12, // INS
				(byte) 0x25, // P1
				(byte) 0,    // P2
				alias);

		respApdu = ch.transmit(capdu);

		if(respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.INVALID_PUBKEY).set("SW", respApdu.getSW());
		}

		System.arraycopy(respApdu.getData(), 3, result, 0, result.length);
		
		return result;
	}
	
	private byte[] getPublicKeyGOST(byte[] alias) throws CardException, KalkanException {
		debugOut("Get RAW GOST public key");
		byte[] result = new byte[32];

		capdu = new CommandAPDU(
				(byte) 0x80, // CLA
				(byte) 0x11, // INS
				(byte) 0x21, // P1
				(byte) 0x00, // P2
				alias);

		respApdu = ch.transmit(capdu);

		if(respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.INVALID_PUBKEY).set("SW", respApdu.getSW());
		}

		// The response holds two 32-byte halves, each byte-reversed in place, so the caller gets
		// the response array itself with bytes 0-31 and 32-63 in the opposite order from the card.
		byte[] d = respApdu.getData();
		
		// pull 32 bytes from [0..31]
		System.arraycopy(d, 0, result, 0, result.length);
		
		// inverse it in-place
		byte[] tmp = ByteUtils.inverseCopyByte(result, 0, result.length);
		// Writing the reversed first half back into d keeps both halves in the same array that is
		// returned.
		System.arraycopy(tmp, 0, d, 0, tmp.length); // copy inversed back
		
		//result now consists of be_redBigInteger => we need to switch to BE for X and Y values
		System.arraycopy(d, 32, tmp, 0, tmp.length); // pull 32 bytes from [32..64]
		// tmp now holds bytes 32-63 reversed; a response under 64 bytes makes the copy above
		// throw.
		tmp = ByteUtils.inverseCopyByte(tmp, 0, tmp.length);
		System.arraycopy(tmp, 0, d, 32, tmp.length); // copy inversed back
		
		result = d; // hack! do not copy array!
		
		return result;
	}
	
	@Override
	public byte[] getPublicKey(String algName, byte keyAlias) throws KalkanException {
		// The index is mapped to a name through revAliases, so getAliases must have listed this
		// index.
		byte[] alias = getAliasAsByteArray(revAliases.get(keyAlias));
		try {
			// Any algorithm name other than "GOST" or "RSA" yields null rather than an exception.
			return algName.equals("GOST") ?
					getPublicKeyGOST(alias) :
					algName.equals("RSA") ?
							getPublicKeyRSA(alias) :
							null;
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}

	private byte[] signGOST(byte[] digest, byte[] alias) throws CardException, KalkanException {
		debugOut("GOST signing");
		byte[] result = new byte[32];
		// Command data is the length-prefixed alias followed by the digest with its byte order
		// reversed.
		byte[] data = new byte[alias.length + digest.length];
		
		System.arraycopy(alias,  0, data, 0, alias.length);
		
		byte[] tmp = ByteUtils.inverseCopyByte(digest, 0, digest.length);
		System.arraycopy(tmp,  0, data, alias.length, tmp.length); // add reversed digest
		
		capdu = new CommandAPDU(
				(byte) 0x80, // CLA
				(byte) 0x14, // INS
				(byte) 0x20, // P1
				(byte) 0x00, //P2
				data);

		respApdu = ch.transmit(capdu);

		if(respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.SIGN_FAILURE).set("SW", respApdu.getSW());
		}
		
		// The signature comes back in two 32-byte halves and gets the same per-half reversal as
		// the GOST public key, returning the response array itself.
		byte[] d = respApdu.getData();
		
		// pull 32 bytes from [0..31]
		System.arraycopy(d, 0, result, 0, result.length);
		
		// inverse it in-place
		tmp = ByteUtils.inverseCopyByte(result, 0, result.length);
		System.arraycopy(tmp, 0, d, 0, tmp.length); // copy inversed back
		
		//result now consists of be_redBigInteger => we need to switch to BE for X and Y values
		System.arraycopy(d, 32, tmp, 0, tmp.length); // pull 32 bytes from [32..64]
		tmp = ByteUtils.inverseCopyByte(tmp, 0, tmp.length);
		System.arraycopy(tmp, 0, d, 32, tmp.length); // copy inversed back
		
		result = d; // hack! do not copy array!
		
		return result;	
	}

	private byte[] signRSA(byte[] digest, byte[] alias) throws CardException, KalkanException {
		debugOut("RSA signing");
		
		// Builds a 256-byte block: 00 01, then 0xFF bytes, one 0x00 separator, then the digest at
		// the end. For a 32-byte digest the loop fills indexes 2-222 with 0xFF, index 223 stays
		// 0x00, and the digest sits at 224-255.
		byte[] dv = new byte[256];
		dv[0] = 0x00;
		dv[1] = 0x01;
		
		for(int i=2; i< 256 - digest.length - 1; i++) {
			dv[i] = (byte)0xFF;
		}
		
		// align to the right (fill the end); other bytes are left as padding separator (0x00)
		System.arraycopy(digest, 0, dv, 256 - digest.length, digest.length);
		
		// Layout is alias, 0x01, 0x00, then the 256-byte block; data[alias.length] is set first,
		// but the alias copy only covers indexes below it, so the 0x01 survives.
		byte[] data = new byte[alias.length + 2 + dv.length];
		data[alias.length] = 1;
		System.arraycopy(alias,  0, data, 0, alias.length);
		System.arraycopy(dv , 0, data, alias.length + 2, dv.length); // add padded digest
		
		capdu = new CommandAPDU(
				(byte) 0x80, // CLA
				(byte) 0x14, // INS
				(byte) 0x23, // P1
				(byte) 0x24, //P2
				data);
		
		respApdu = ch.transmit(capdu);

		if(respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.SIGN_FAILURE).set("SW", respApdu.getSW());
		}
		
		// The card's response data is returned unchanged as the signature.
		return respApdu.getData();
	}
	
	@Override
	public byte[] sign(String algName, byte[] digest, byte keyAlias) throws KalkanException {
		byte[] alias = getAliasAsByteArray(revAliases.get(keyAlias));
		try {
			return algName.equals("GOST") ?
					signGOST(digest, alias) :
					algName.equals("RSA") ?
							signRSA(digest, alias) :
							null;
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}
	
	private void genKeyPairRSA(byte[] alias) throws KalkanException, CardException {
		debugOut("RSA key pair generation");
		// Data is 08 00 08 followed by the length-prefixed alias; the existing comments read the
		// 08 bytes as a 2048-bit size.
		byte[] data = new byte[alias.length+3];
		
		data[0] = 8; // 2048 bits
		data[2] = 8; // 2048 bits
		System.arraycopy(alias, 0, data, 3, alias.length);

		capdu = new CommandAPDU(
				(byte) 0x80, // CLA
				(byte) 0x11, // INS
				(byte) 0x23, // P1
				(byte) 0x00, // P2
				data);

		respApdu = ch.transmit(capdu);

		if(respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE).set("SW", respApdu.getSW());
		}
	}
	
	private void genKeyPairGOST(byte[] alias) throws KalkanException, CardException {
		debugOut("GOST key pair generation");
		byte[] data = new byte[1 + alias.length];
		
		// The leading byte selects the parameter set, followed by the length-prefixed alias.
		data[0] = 1; // KEY_PARAM_SET_A

		System.arraycopy(alias, 0, data, 1, alias.length);
		
		capdu = new CommandAPDU(
				(byte) 0x80, // CLA
				(byte) 0x11, // INS
				(byte) 0x20, // P1
				(byte) 0x00, // P2
				data);

		respApdu = ch.transmit(capdu);

		if(respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE).set("SW", respApdu.getSW());
		}
	}

	@Override
	public byte generateKeyPair(String algName, String keyAlias, boolean extractable, int length) throws KalkanException {
		// PIN is re-sent before generation, using the PIN stored on the token object.
		verifyPin(pin);
		byte[] alias = getAliasAsByteArray(keyAlias);
		try {
			if(algName.equals("GOST"))
				genKeyPairGOST(alias);
			else if(algName.equals("RSA"))
				genKeyPairRSA(alias);
			else 
				throw new KalkanException(PCSCCode.UNKNOWN_ALGORITHM);
		} catch(CardException ex) {
			throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
		}

		// getAliases reloads the table after generation; the returned index is map size minus one,
		// the last entry in card order, which is taken to be the new key.
		return (byte) (getAliases().size() - 1); // last element's index
	}

	@Override
	public void setCertificate(String alias, byte[] cert) throws KalkanException {
		byte[] al = getAliasAsByteArray(alias);
		try {
			// try to GZip it first
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Compression happens before the size check, so the 2048-byte limit applies to the
			// gzipped form, not to the input certificate.
			GZIPOutputStream gzos = new GZIPOutputStream(baos);

			gzos.write(cert);
			gzos.close();
			baos.close();

			debugOut("Certificate has been GZipped");
			byte[] gzCert = baos.toByteArray();
			
			if(gzCert.length > 2048) {
				throw new KalkanException(PCSCCode.LARGE_GZCERT).set("MaxGZCertSize", 2048).set("CertSize", cert.length).set("GZCertSize", gzCert.length);
			}

			// The cast to short is exact here because the check above keeps the length at most
			// 2048.
			short gzCertLen = (short) gzCert.length;
			debugOut("was: " + cert.length + "; now: " + gzCertLen);

			byte[] data = new byte[al.length + 2 + gzCert.length];

			// convert short to bytes in BE order
			ByteBuffer b = ByteBuffer.allocate(2);
			b.putShort(gzCertLen);
			((Buffer) b).clear();
			b.get(data, 0, 2);

			// Final layout: two-byte gzip length, length-prefixed alias, gzip data.
			System.arraycopy(al,   0, data,          2, al.length);
			System.arraycopy(gzCert, 0, data, 2 + al.length, gzCert.length);

			capdu = new CommandAPDU(
					(byte) 0x80, // CLA
					(byte) 0x12, // INS
					(byte) 0x27, // P1
					(byte) 0x00, // P2
					data);

			respApdu = ch.transmit(capdu);
			
			if(respApdu.getSW() != 0x9000) {
				throw new KalkanException(PCSCCode.SETCERT_FAILURE).set("SW", respApdu.getSW());
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		} catch (IOException e) {
			throw new KalkanException(e, PCSCCode.IOEXCEPTION);
		}
	}

	@Override
	public byte[] getCertificate(String alias) throws KalkanException {
		try {
			capdu = new CommandAPDU(
					(byte) 0x80, // CLA
					(byte) 0x12, // INS
					(byte) 0x28, // P1
					(byte) 0x00, // P2
					getAliasAsByteArray(alias));
			
			respApdu = ch.transmit(capdu);
			// Only the data bytes are used; an error status yields null. When gunzip
			// fails the data is returned as is.
			if(respApdu.getSW() != 0x9000) {
				return null;
			}
			byte[] cert = respApdu.getData();
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ByteArrayInputStream bais = new ByteArrayInputStream(cert);

			try {
				debugOut("UnGZipping certificate");
				GZIPInputStream gzis = new GZIPInputStream(bais);

				int inV;
				// Decompresses one byte at a time until end of stream; a header that is not gzip
				// throws IOException and the raw data is kept.
				while ((inV = gzis.read()) != -1) {
					baos.write(inV);
				}

				gzis.close();
				bais.close();
				baos.close();

				cert = baos.toByteArray();

				debugOut("cert: " + cert.length);
			} catch (IOException e1) {
				// probably card didn't compress it
			}

			return cert;
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}

	@Override
	public Map getAliases() throws KalkanException {
		// Get aliases
		try {
			capdu = new CommandAPDU(
					(byte) 0x80, // CLA
					(byte) 0x12, // INS
					(byte) 0x22, // P1
					(byte) 0x00); // P2

			respApdu = ch.transmit(capdu);
			
			short count = 0;
			// The count response is written into a two-byte buffer, so data longer than two bytes
			// throws BufferOverflowException; the count is read as a big-endian short.
			ByteBuffer b = ByteBuffer.allocate(2);
			b.put(respApdu.getData());
			
			// read number of aliases
			count = b.getShort(0);
			int i = 0;
			// Both maps are emptied before the card is queried, so entries for keys no longer on
			// the card do not remain.
			aliases.clear();
			revAliases.clear();
			
			for(i = 0; i < count; i++) {
				((Buffer) b).clear();
				b.putShort(0, (short) i);

				byte[] bb = new byte[2];
				b.get(bb);

				capdu = new CommandAPDU(
						(byte) 0x80, // CLA
						(byte) 0x12, // INS
						(byte) 0x21, // P1
						(byte) 0x00, // P2
						bb); // index

				respApdu = ch.transmit(capdu);

				byte[] alias = respApdu.getData();
				// A name is cut at its first zero byte; e.g. data 41 42 00 FF gives symbols 2 and
				// the key "4142". Without a zero byte the whole response becomes the name.
				int symbols = ByteUtils.indexOf(respApdu.getData(), new byte[]{0x00}, 0);
				
				if(symbols != -1) {
					byte[] aAlias = new byte[symbols + 2];
					aAlias[0] = 0x00;
					aAlias[1] = (byte) symbols;
					System.arraycopy(alias, 0, aAlias, 2, symbols);
					// Both maps are rebuilt from the card on each call, so deleted entries are
					// dropped.
					aliases.put(Hex.encodeStr(alias).substring(0, symbols * 2), (byte) i);
					// Index i is cast to byte, so indexes past 127 are stored as negative bytes.
					revAliases.put((byte) i, Hex.encodeStr(alias).substring(0, symbols * 2));
				} else {
					aliases.put(Hex.encodeStr(alias), (byte) i);
					revAliases.put((byte) i, Hex.encodeStr(alias));
				}
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}

		return aliases;
	}

	@Override
	public PrivateKey getKey(String alias) throws KalkanException { 
		// Each key lookup re-sends the stored PIN.
		verifyPin(pin); // getting key requires PIN

		try {
			byte[] idBeforeKeyType = getAliasAsByteArray(alias);
			
			// The id is the length-prefixed alias plus two more bytes: a 0x00 and a key-type byte,
			// 0 for GOST, then 3 for RSA.
			byte[] id = new byte[idBeforeKeyType.length + 2];
			System.arraycopy(idBeforeKeyType, 0, id, 0, idBeforeKeyType.length);
			id[id.length-1] = 0; // GOST
			
			capdu = new CommandAPDU(
					(byte) 0x80, // CLA
					(byte) 0x12, // INS
					(byte) 0x24, // P1
					(byte) 0x00, // P2
					id);
			

			respApdu = ch.transmit(capdu);
			
			// GOST is probed first; only a non-9000 reply leads to the RSA probe, and failure of
			// both reports INVALID_PRIVKEY.
			if(respApdu.getSW() == 0x9000) { // we found a GOST key!
				// The returned key wrapper holds only this token and the alias index from the
				// aliases map, not key material.
				return new AKGOST34310PrivateKey(this, aliases.get(alias));
			} else {
				id[id.length-1] = 3; // RSA
				capdu = new CommandAPDU(
						(byte) 0x80, // CLA
						(byte) 0x12, // INS
						(byte) 0x24, // P1
						(byte) 0x00, // P2
						id);
				
				respApdu = ch.transmit(capdu);
				
				if(respApdu.getSW() == 0x9000) { // we found a RSA key!
					return new AKRSAPrivateKey(this, aliases.get(alias));
				} else {
					throw new KalkanException(PCSCCode.INVALID_PRIVKEY).set("SW", respApdu.getSW());
				}
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}

	private void debugOut(String s) {
        // All debug output goes to standard output with a "[JaCarta]> " prefix.
        System.out.println("[JaCarta]> " + s);
    }

	@Override
	public void deleteEntry(String alias) throws KalkanException {
		debugOut("Deleting " + alias);
		try {
			// Deletes by name only; the alias maps are not updated here and change on the next
			// getAliases call.
			byte[] al = getAliasAsByteArray(alias);
			
			capdu = new CommandAPDU(
					(byte) 0x80, // CLA
					(byte) 0x12, // INS
					(byte) 0x23, // P1
					(byte) 0x00, // P2
					al);
			
			respApdu = ch.transmit(capdu);
			
			if(respApdu.getSW() != 0x9000) {
				throw new KalkanException(PCSCCode.DELETE_FAILURE).set("SW", respApdu.getSW());
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}
	
	public void formatAndResetPwd() throws KalkanException {
		debugOut("format JaCarta");
		
		try {
			// A five-byte APDU is read by CommandAPDU as header plus Le; Le 0x00 stands for up to
			// 256 response bytes. Local capdu/respApdu variables are used instead of the shared
			// fields.
			byte[] deleteAllCommand = new byte[] {
					(byte) 0x80, // CLA
					(byte) 0x12, // INS
					(byte) 0x26, // P1
					(byte) 0x00, // P2
					(byte) 0x00
					};
			
			CommandAPDU capdu = new CommandAPDU(deleteAllCommand);
			ResponseAPDU respApdu = ch.transmit(capdu);
			
			if(respApdu.getSW() != 0x9000) {
				throw new KalkanException(PCSCCode.DELETE_FAILURE).set("SW", respApdu.getSW());
			}
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
	}
	
	private static byte[] getAliasAsByteArray(String alias) {
		// Turns a hex name into 00, length, name bytes; "0A0B" becomes 00 02 0A 0B. The length is
		// kept in a single byte.
		byte[] tmp = Hex.decode(alias);
		
		byte[] dv = new byte[tmp.length + 2];
		
		dv[0] = 0x00;
		dv[1] = (byte) tmp.length;
		System.arraycopy(tmp, 0, dv, 2, tmp.length);
		
		return dv;
	}

	@Override
	public void changePin(byte pinId, String newPin) throws KalkanException {
		// Length is counted in bytes of the default charset, not characters.
		int nPinLen = newPin.getBytes().length;
		
		if(nPinLen > 10)
			throw new KalkanException(PCSCCode.INVALID_PIN_VALUE).set("MaxLength", 10);
		
		// preparing data
		byte[] oPin = pin.getBytes();
		// Layout: old length, new length, old PIN, new PIN; "1234" to "5678" gives 04 04 31 32 33
		// 34 35 36 37 38.
		byte[] data = new byte[2 + oPin.length + nPinLen];
		
		System.arraycopy(oPin,    0, data, 2, oPin.length);
		System.arraycopy(newPin.getBytes(), 0, data, 2 + oPin.length, nPinLen);

		data[0] = (byte) oPin.length;
		data[1] = (byte) nPinLen;

		// sending command
		capdu = new CommandAPDU(
				(byte) 0x80, // CLA
				(byte) 0x10, // INS - Manage PIN
				(byte) 0x20, // P1
				(byte) 0x00, // P2
				data);
		
		try {
			respApdu = ch.transmit(capdu);
		} catch (CardException e) {
			throw new KalkanException(e, PCSCCode.CARD_EXCEPTION);
		}
		
		if(respApdu.getSW() != 0x9000) {
			throw new KalkanException(PCSCCode.CHANGEPIN_FAILURE).set("SW", respApdu.getSW());
		}
		// The stored PIN changes only after the card accepts the change, so later verifyPin calls
		// send the new value.
		pin = newPin;
	}

	@Override
	/*
	 * JaCarta doesn't support rnd generation
	*/
	public byte[] getRandom(int length) { 
		// Always returns null for any length.
		return null;
	}
}
