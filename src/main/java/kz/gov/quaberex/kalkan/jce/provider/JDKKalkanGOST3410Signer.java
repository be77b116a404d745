/*
 * Produces and checks signatures through two native routines, hashing the message with the Digest
 * given at construction. An init call stores the key bytes and resets the digest, and the update
 * calls feed the digest. engineSign or engineVerify then finishes the hash and passes it, with the
 * stored key, to the native code. Signing needs a JCEECPrivateKey and verification a
 * JCEECPublicKey. The nested Kalkanecgost3410 class fixes the digest to KalkanGOST3411Digest.
 */
package kz.gov.quaberex.kalkan.jce.provider;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.spec.AlgorithmParameterSpec;

import kz.gov.quaberex.kalkan.asn1.pkcs.PKCSObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.x509.X509ObjectIdentifiers;
import kz.gov.quaberex.kalkan.crypto.Digest;
import kz.gov.quaberex.kalkan.crypto.digests.KalkanGOST3411Digest;

public class JDKKalkanGOST3410Signer extends SignatureSpi 
	implements PKCSObjectIdentifiers, X509ObjectIdentifiers
{

	Digest	digest = null;
	
	/**
	 * Key material kept between init and sign or verify; while it is null, engineSign or
	 * engineVerify throws SignatureException.
	 */
	byte[] publicKeyBytes = null;
	byte[] privateKeyBytes = null;
	String publicKeyAlgOid = "";
	/**
	 * Encoded key parameters taken from the public key; null is allowed and is handled in
	 * engineVerify.
	 */
	byte[] publicKeyParams = null;
	
	protected JDKKalkanGOST3410Signer(Digest digest){
		this.digest = digest;
	}
	
	protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
		if(!(publicKey instanceof JCEECPublicKey))
			throw new InvalidKeyException("Can't recognize key " + publicKey.toString());

		JCEECPublicKey key = (JCEECPublicKey)publicKey;
		publicKeyBytes = key.getKeyBytes();
		publicKeyAlgOid = key.getAlgOid();
		publicKeyParams = key.getParamsBytes();

		// Resetting drops any bytes fed before this init, so the hash covers only data from later
		// update calls.
		digest.reset();
	}	
	
	protected void engineInitSign(PrivateKey privateKey, SecureRandom random) throws InvalidKeyException {
		// The random source is ignored, and the key check is shared with the one-argument form.
		engineInitSign(privateKey);
	}	
	
	protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
		if(!(privateKey instanceof JCEECPrivateKey))
			throw new InvalidKeyException("Can't recognize key " + privateKey.toString());

		// Only the encoded form of the key is kept; engineSign later hands it to the native
		// signer.
		this.privateKeyBytes = privateKey.getEncoded();

		digest.reset();
	}	
	
	protected void engineUpdate(byte b) throws SignatureException {
		digest.update(b);
	}	
	
	protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
		digest.update(b, off, len);
	}	
	
	protected byte[] engineSign() throws SignatureException {
		if(privateKeyBytes == null) 
			throw new SignatureException("The private key is empty");

		int hashSize = digest.getDigestSize();
		byte[] hash = new byte[hashSize];
		digest.doFinal(hash, 0);
		// The native call gets the buffer size 64 in length[0], and the full 64-byte buffer is
		// returned.
		int[] length = new int[16];
		length[0] = 64;
		byte[] sig = new byte[length[0]];
		int rc = SignHash(hash, hash.length, privateKeyBytes, privateKeyBytes.length, sig, length);				

		// Any nonzero return code from the native signer becomes an exception that carries that
		// code.
		if(rc != 0)
			throw new SignatureException("Signature error: " + new Integer(rc).toString());

		return sig;
	}	
	
	public static class Kalkanecgost3410 extends JDKKalkanGOST3410Signer {
		/**
		 * A public no-argument constructor lets the JCA framework create this engine by
		 * reflection.
		 */
		public Kalkanecgost3410(){
			super(new KalkanGOST3411Digest());
		}
	}
	
	protected boolean engineVerify(byte[] signature) throws SignatureException {
		if(publicKeyBytes == null) 
			throw new SignatureException("The public key is empty");

		int hashSize = digest.getDigestSize();
		byte[] hash = new byte[hashSize];
		digest.doFinal(hash, 0);

		int paramsLength = 0;
		byte[] keyParams = publicKeyParams;

		// Without parameters, a one-byte zero array is passed with declared length 0, so the
		// native routine still receives a non-null array.
		if(keyParams == null)
		{
			keyParams = new byte[1];
			keyParams[0] = 0;
			paramsLength = 0;
		}
		else
			paramsLength = keyParams.length;

		int[] length = new int[16];
		length[0] = signature.length;

		int rc = VerifyHashEx(hash, hash.length, 
			publicKeyAlgOid, keyParams, paramsLength, 
			publicKeyBytes, publicKeyBytes.length, signature, length);

		// Negative codes are errors, zero means the signature matches, and any positive code
		// yields false.
		if(rc < 0)
			throw new SignatureException("Verify error");

		return (rc == 0);
	}

	protected void engineSetParameter(AlgorithmParameterSpec params) {
		throw new UnsupportedOperationException("engineSetParameter unsupported");
	}	
	
	protected void engineSetParameter(String param, Object value) {
		throw new UnsupportedOperationException("engineSetParameter unsupported");
	}	
	
	protected Object engineGetParameter(String param) {
		throw new UnsupportedOperationException("engineSetParameter unsupported");
	}	
	
	private native int SignHash(byte[] hash, int hashLen, byte[] privKey, int keyLen, byte[] sig, int[] lenSig) ;
	private native int VerifyHashEx(byte[] hash, int hashLen, String keyAlg, byte[] keyParams, int paramLen, byte[] pubKey, int pubLen, byte[] sig, int[] lenSig) ; 
}
