/*
 * Holds an RSA private key as a KalkanRSAPrivateKeySpec, exposes its format and encoding through
 * the PrivateKey interface, and always reports the algorithm as RSA.
 */
package kz.gov.quaberex.kalkan.jce.provider;

import java.security.PrivateKey;

import kz.gov.quaberex.kalkan.jce.spec.KalkanRSAPrivateKeySpec;

/**
 * implementation the interface for private RSA keys.
 *
 */
public class JDKKalkanRSAPrivateKey
    implements PrivateKey 
{
	private final static String keyAlgorithm = "RSA"; 
    private KalkanRSAPrivateKeySpec keySpec = null;

    public JDKKalkanRSAPrivateKey() {
    	super();
    }
    
    public JDKKalkanRSAPrivateKey(JDKKalkanRSAPrivateKey privateKey){
    	super();
    	// The copy shares the same spec object as the source key rather than duplicating it.
    	this.keySpec = privateKey.keySpec;
    }
    
    public JDKKalkanRSAPrivateKey(KalkanRSAPrivateKeySpec privateKeySpec){
    	super();
    	this.keySpec = privateKeySpec;
    }    

    public String getFormat(){
    	// A key built with the no-argument constructor has no spec, so its format and encoding are
    	// null.
    	return keySpec == null? null: keySpec.getFormat();    	
    }
    
    public byte[] getEncoded(){
    	return keySpec == null? null: keySpec.getEncoded();
    }
    
    public String getAlgorithm(){
    	return keyAlgorithm;
    }
    
}
