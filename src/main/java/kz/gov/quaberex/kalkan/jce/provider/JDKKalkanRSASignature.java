/*
 * Signs and verifies RSA signatures over a SHA-1 hash, with the RSA work done by two native
 * routines. An init call stores the key and resets the digest, the update calls feed message bytes
 * into the digest, and engineSign or engineVerify finalizes the hash and passes it with key bytes
 * to the native code. Signing requires a JDKKalkanRSAPrivateKey whose encoded bytes go straight to
 * the native signer. Verification accepts any RSAPublicKey and rewrites its encoding first.
 * Signature bytes pass through ByteUtils.inverseCopyByte in both directions.
 */
package kz.gov.quaberex.kalkan.jce.provider;

import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;

import kz.gov.quaberex.kalkan.crypto.Digest;
import kz.gov.quaberex.kalkan.crypto.digests.SHA1Digest;
import kz.gov.quaberex.kalkan.util.ByteUtils;

/**
 * RSA signature generation/verification engine.
 * <p>
 * <p>
 * Implemented SHA1withRSA signature algorithms.
 */
public class JDKKalkanRSASignature
    extends SignatureSpi
{
    
	/**
	 * Passed unchanged as the algorithm argument of both native calls.
	 */
	private static final int HashAlg = 32772;
	private Digest digest = new SHA1Digest();

    private JDKKalkanRSAPrivateKey privKey = null;
    private PublicKey pubKey = null;   

    /**
     * initialize the signature engine with a public key for signature verification
     */
    protected void engineInitVerify(PublicKey pubKey)
        throws InvalidKeyException
    {
        if (!(pubKey instanceof RSAPublicKey))
            throw new InvalidKeyException("Supplied key (" + getType(pubKey) + ") is not a RSAPublicKey instance");

        this.pubKey = pubKey;
		// Resetting discards data fed before this init, so the hash covers only later updates.
		digest.reset();
    }

    /**
     * initialize the signature engine with a private key for signature signing
     */
    protected void engineInitSign(PrivateKey prKey)
        throws InvalidKeyException
    {        
        if (!(prKey instanceof JDKKalkanRSAPrivateKey))
            throw new InvalidKeyException("Supplied key (" + getType(prKey) + ") is not a JDKKalkanRSAPrivateKey instance");

        this.privKey = (JDKKalkanRSAPrivateKey)prKey;
		digest.reset();
    }
    
    private String getType(Object obj)
    {
        // A null key fails the instanceof checks in the init methods and reaches this helper, so
        // it returns null and the exception message then reads null.
        if (obj == null)
            return null;
        
        return obj.getClass().getName();
    }

    protected void engineUpdate(byte b)
        throws SignatureException
    {
    	digest.update(b);
    }

    protected void engineUpdate(byte[] b, int off, int len)
        throws SignatureException
    {
    	digest.update(b, off, len);
    }

    protected Object engineGetParameter(String param)
    {
        return null;
    }

    protected void engineSetParameter(
        AlgorithmParameterSpec params)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    protected void engineSetParameter(
        String param,
        Object value)
    {
        throw new UnsupportedOperationException("engineSetParameter unsupported");
    }

    protected AlgorithmParameters engineGetParameters()
    {
        return null;
    }

    protected byte[] engineSign()
        throws SignatureException
    {
        if(privKey == null) 
        	throw new SignatureException("Signer is not ready: private key is empty");

		// create the hash
		int hashSize = digest.getDigestSize();
        byte[] hash = new byte[hashSize];
		digest.doFinal(hash, 0);

		// The native signer receives the buffer capacity of 1024 in signLength[0]; after the call,
		// the same slot is read as the number of signature bytes to keep.
		int[] signLength = new int[16];
		signLength[0] = 1024;
		
		// create holder for signature
		byte[] signature = new byte[signLength[0]];
		
		byte[] encoded = privKey.getEncoded();
		
		// Do sign
		int rc = SignHash(hash, hashSize, HashAlg, encoded, encoded.length, signature,
		 signLength);
		if(rc != 0)
			throw new SignatureException("Signature error: " + new Integer(rc).toString());

		// Only the first signLength[0] bytes are copied, which trims the unused tail of the
		// 1024-byte buffer; for a 256-byte result, buf holds signature[0..255].
		byte[] buf = new byte[signLength[0]];
		System.arraycopy(signature, 0, buf, 0, signLength[0]);

		return ByteUtils.inverseCopyByte(buf, 0, buf.length);
    }

	protected boolean engineVerify(byte[] sigBytes)
		 throws SignatureException
	{	
		
		// The incoming bytes get the same ByteUtils.inverseCopyByte step that engineSign applies
		// to its output, before any other check.
		sigBytes = ByteUtils.inverseCopyByte(sigBytes, 0, sigBytes.length);
		
		if(pubKey == null) 
			throw new SignatureException("Signer is not ready: public key is empty");

		// create the hash
		int hashSize = digest.getDigestSize();
		byte[] hash = new byte[hashSize];
		digest.doFinal(hash, 0);

			byte[] encoded = pubKey.getEncoded();

			// Encodings of at least 293 bytes drop 24 bytes and shorter ones drop 22. For example,
			// a 300-byte encoding gives dataLength 24 and a 276-byte certKey made of encoded[0..1]
			// followed by encoded[26..299].
			int dataLength = 22;
		if(encoded.length>=293){
			dataLength = 24;
		}
		byte[] certKey =new byte[encoded.length-dataLength];
		// keep the first two bytes and drop the following dataLength bytes of the encoded key
		System.arraycopy(encoded, 0, certKey, 0, 2);
		System.arraycopy(encoded,  dataLength+2, certKey, 2, encoded.length-dataLength-2);
		int rc = VerifyHash(hash, hashSize, HashAlg, 
			certKey, certKey.length, sigBytes, sigBytes.length);

		// Negative return codes throw, zero means the signature is valid, and positive codes
		// return false.
		if(rc < 0)
			throw new SignatureException("Verify error");

		return (rc == 0);
	}

    
    /**
     * RSA implemented function
     */
    private native int SignHash(byte[] dataToSign, int dataLen, int algorithm, byte[] encoded, int encodeLen, byte[] result, int[] resultLen);
    private native int VerifyHash(byte[] dataToSign, int dataLen, int algorithm, byte[] encoded, int encodeLen, byte[] sigToVerify, int sigLen);
	
}
