package kz.gov.quaberex.provider.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.TerminalFactory;

import kz.gov.quaberex.kalkan.Storage;
import kz.gov.quaberex.kalkan.asn1.DERSet;
import kz.gov.quaberex.kalkan.asn1.cryptopro.CryptoProObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.knca.KNCAObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.pkcs.PKCSObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.x509.SubjectKeyIdentifier;
import kz.gov.quaberex.kalkan.asn1.x509.X509Extensions;
import kz.gov.quaberex.kalkan.asn1.x509.X509ExtensionsGenerator;
import kz.gov.quaberex.kalkan.asn1.x509.X509Name;
import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.PCSCCode;
import kz.gov.quaberex.kalkan.pcsc.TokenDispatcher;
import kz.gov.quaberex.kalkan.pcsc.generators.AKAlgorithmParameterSpec;
import kz.gov.quaberex.kalkan.pcsc.tokens.AKToken;
import kz.gov.quaberex.kalkan.util.KALKANUtils;
import kz.gov.quaberex.kalkan.util.encoders.Hex;
import kz.gov.quaberex.kalkan.util.io.Streams;
import kz.gov.quaberex.kalkan.x509.X509Attribute;
import kz.gov.quaberex.provider.exception.ProviderUtilException;
import kz.gov.quaberex.provider.exception.ProviderUtilExceptionCode;
import kz.gov.quaberex.provider.utils.model.SigningEntity;
import kz.gov.quaberex.reference.KNCACertificateType;
import kz.gov.quaberex.reference.KeyStoreEntry;
import kz.gov.quaberex.reference.PublicPartInfo;

/**
 * Утилитный класс для работы с хранилищем ключей. Хранилищам считаются:
 * <ul>
 * <li>{@link Storage#KAZTOKEN},</li>
 * <li>{@link Storage#ETOKEN_72K},</li>
 * <li>{@link Storage#JACARTA},</li>
 * <li>{@link Storage#AKEY},</li>
 * <li>{@link Storage#KZIDCARD},</li>
 * <li>{@link Storage#PKCS12},</li>
 * <li>{@link Storage#JKS},</li>
 * </ul>
 * 
 */
public class KeyStoreUtil {
  
  private static final String KZTKN_PREFIX = "DigiFlow LLP. KAZTOKEN";
  private static final String P12_EXTENSION = "p12";
  private static final String JKS_EXTENSION = "jks";
  
  private static final String DOT = ".";
  
  private static List<X509Certificate> defaultCACerts;
  
  private static final String CA_CERTS_STORE = "/cacerts.jks";

  /**
   * Функция возвращает список считанных устройств в порядке, которую возвращает {@link TerminalFactory#getDefault().terminals().list()}. 
   * Дополнительные фильтры, такие как карта вставлена, проверка на PIN и др, еще не применены.
   * 
   * @param storage for the terminal
   * 
   * @return список считанных устройств в порядке, которую возвращает {@link TerminalFactory#getDefault().terminals().list()}
   * 
   * @throws CardException 
   * @throws ProviderUtilException 
   * @throws {@link KalkanException}
   */
  public static List<String> loadSlotList(Storage storage) throws CardException,
      ProviderUtilException, KalkanException {
    // Only token storages have readers. Readers without a card are left out, and the result keeps
    // the terminal order and may be empty.
    if (!storage.isToken()) {
      throw new ProviderUtilException(
          ProviderUtilExceptionCode.UNKNOWN_STORAGE_FOR_THE_CURRENT_OPERATION);
    }
    List<String> readerNames = new ArrayList<>();
    List<CardTerminal> terminalList = TerminalFactory.getDefault().terminals().list();
    String tName;
    for (CardTerminal terminal : terminalList) {
      tName = terminal.getName();
      System.out.println(tName + " = isPresent = " + terminal.isCardPresent());
      if (terminal.isCardPresent()) {
        switch (storage) {
          case JACARTA:
            // Readers whose name starts with KZTKN_PREFIX are excluded for every type except
            // KAZTOKEN, and KAZTOKEN relies on isSpecifiedToken alone.
            if (!tName.startsWith(KZTKN_PREFIX)
                && isSpecifiedToken(tName, Storage.JACARTA)) {
              readerNames.add(tName);
            }
            break;
          case AKEY:
            if (!tName.startsWith(KZTKN_PREFIX)
                && isSpecifiedToken(tName, Storage.AKEY)) {
              readerNames.add(tName);              
            }
            break;
          case ETOKEN_72K:
            if (!tName.startsWith(KZTKN_PREFIX)
                && isSpecifiedToken(tName, Storage.ETOKEN_72K)) {
              System.out.println("tName = " + tName);
              readerNames.add(tName);              
            }
            break;
          case KZIDCARD:
            if (!tName.startsWith(KZTKN_PREFIX)
                && isSpecifiedToken(tName, Storage.KZIDCARD)
                && null != getPublicPartInfo(Storage.KZIDCARD, tName, PublicPartInfo.IIN)) {
              readerNames.add(tName);              
            }
            break;
          case KAZTOKEN:
            if (isSpecifiedToken(tName, Storage.KAZTOKEN)) {
              readerNames.add(tName);              
            }
            break;
          default:
            throw new ProviderUtilException(
                ProviderUtilExceptionCode.UNKNOWN_STORAGE,
                "Smartcard type is unknown!");
        }
      }
    }    
    return readerNames;
  }
  
  /**
   * Функция возвращает публичную информацию о владельце удостоверения
   * 
   * @param storageType
   * @param location
   * @param info
   * @return публичную информацию о владельце удостоверения
   * 
   * @throws ProviderUtilException
   * @throws KalkanException
   */
  public static String getPublicPartInfo(Storage storageType, String location,
      PublicPartInfo info) throws ProviderUtilException, KalkanException {
    AKToken token = null;
    String value = null;
    
    if (!storageType.equals(Storage.KZIDCARD)) {
      throw new ProviderUtilException(
          ProviderUtilExceptionCode.UNKNOWN_STORAGE_FOR_THE_CURRENT_OPERATION);
    }
    
    // The card is opened without a password. Only the public part is read, and the token is
    // released afterwards.
    token = TokenDispatcher.INSTANCE.instantiateToken(Storage.KZIDCARD.getName(),
        location, null);
    
    try {
      value = token.getPublicPartInfo(info.name());
    } finally {
      TokenDispatcher.INSTANCE.removeToken(token);
    }
    
    return value;
  }
  
  /**
   * Функция возвращает хранилище ключей, считанная из местоположения
   * <b>location</b> нужного типа (таким как {@link Storage#KAZTOKEN},
   * {@link Storage#JACARTA} {@link Storage#JKS} и др.), с использованием
   * <b>password</b>.
   * 
   * @param storageType
   *          - тип хранилища ключей, в котором хранятся закрытые ключи
   * @param location
   *          - местоположение: в зависимости от типа хранилища это может быть
   *          считываемое устройство для {@link Storage#KAZTOKEN},
   *          {@link Storage#JACARTA} и др. либо путём к файлу, в философии
   *          {@link Storage#JKS} или {@link Storage#PKCS12}
   * @param password
   *          - пароль для хранилища
   * @param providerProxy
   *          - провайдер, который обеспечивает возвращаемое хранилище
   * 
   * @return хранилище ключей, считанная из местоположения <b>location</b> нужного
   *      типа (таким как {@link Storage#KAZTOKEN}, {@link Storage#JACARTA}
   *      {@link Storage#JKS} и др.), с использованием <b>password</b>
   * 
   * @throws KeyStoreException
   * @throws NoSuchProviderException
   * @throws ProviderUtilException
   * @throws IOException
   * @throws NoSuchAlgorithmException
   * @throws CertificateException
   */
  public static KeyStore getKeyStore(Storage storageType, String location, char[] password, Provider providerProxy)
      throws KeyStoreException, NoSuchProviderException, ProviderUtilException, IOException, NoSuchAlgorithmException, CertificateException {    
    // The provider is looked up by name, so it must already be registered with
    // java.security.Security.
    KeyStore ks = KeyStore.getInstance(storageType.getName(), providerProxy.getName());      
    
    try {
      loadKeyStore(storageType, location, ks, password);
      
    } catch (IOException e) {
      String errMsg = "Неверный пароль.";
      // Error mapping depends on order. A message mentioning "password" maps to
      // WRONG_KEYSTORE_PASSWORD with -1 retries. A KalkanException cause with a wrong or invalid
      // PIN keeps the SW code in the message and the retry count when one is present. BLOCKED_PIN
      // gets its own code. Anything else rethrows the original IOException.
      if (e.getMessage().contains("password")) {
        throw new ProviderUtilException(ProviderUtilExceptionCode.WRONG_KEYSTORE_PASSWORD, -1, errMsg, e);
      }
      if (e.getCause() instanceof KalkanException) {
        KalkanException pe = (KalkanException) e.getCause();
        if (pe.getErrorCode().equals(PCSCCode.WRONG_PIN) || pe.getErrorCode().equals(PCSCCode.INVALID_PIN_VALUE)) {
          Object swCode = pe.get("SW");
          if (swCode != null) {
            errMsg += " Код: " + swCode;
          }
          if (pe.get("RetryCount") != null) {
            // The retry count is cast to Integer, so the token exception must put an Integer under
            // "RetryCount".
            Integer retries = (Integer) pe.get("RetryCount");
            throw new ProviderUtilException(ProviderUtilExceptionCode.WRONG_KEYSTORE_PASSWORD, retries.intValue(), errMsg, pe);
          } else {
            throw new ProviderUtilException(ProviderUtilExceptionCode.WRONG_KEYSTORE_PASSWORD, -1, errMsg, pe);
          }
        }
        
        if (pe.getErrorCode().equals(PCSCCode.BLOCKED_PIN)) {
          errMsg = "Пароль заблокирован.";
          throw new ProviderUtilException(ProviderUtilExceptionCode.BLOCKED_KEYSTORE_PASSWORD, errMsg, pe);
        }
      }
      
      throw e;
    }
    
    return ks;
  }
  
  /**
   * Функция возвращает записи хранилища ключей, считанного из местоположения
   * <b>location</b> нужного типа (таким как {@link Storage#KAZTOKEN},
   * {@link Storage#JACARTA} {@link Storage#JKS} и др.), с использованием
   * <b>password</b>.
   * 
   * @param storageType
   *          - тип хранилища ключей, в котором хранятся закрытые ключи
   * @param location
   *          - местоположение: в зависимости от типа хранилища это может быть
   *          считываемое устройство для {@link Storage#KAZTOKEN},
   *          {@link Storage#JACARTA} и др. либо путём к файлу, в философии
   *          {@link Storage#JKS} или {@link Storage#PKCS12}
   * @param password
   *          - пароль для хранилища
   * @param provider
   *          - провайдер, который обеспечивает возвращаемое хранилище
   * 
   * @return записи хранилища ключей по алиасам
   * 
   * @throws IOException
   * @throws KeyStoreException
   * @throws NoSuchProviderException
   * @throws NoSuchAlgorithmException
   * @throws CertificateException
   * @throws ProviderUtilException
   * @throws UnrecoverableKeyException
   */
  @Deprecated
  public static Map<String, KeyStoreEntry> getKeyStoreEntries(Storage storageType, String location, char[] password, Provider provider)
      throws IOException, KeyStoreException, NoSuchProviderException,
             NoSuchAlgorithmException, CertificateException, ProviderUtilException, UnrecoverableKeyException {
    KeyStore keyStore = getKeyStore(storageType, location, password, provider);
    Map<String, KeyStoreEntry> keyStoreEntries = new HashMap<>();
    for (final Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements();) {
      final String alias = aliases.nextElement();
      X509Certificate cert = (X509Certificate) keyStore.getCertificate(alias);
      // An alias with a certificate takes its algorithm from the certificate's public key. Only
      // aliases without one have their private key read.
      if (cert != null) {
        keyStoreEntries.put(alias, new KeyStoreEntry(alias, cert.getPublicKey().getAlgorithm(), cert));
        continue;
      }
      try {
        keyStoreEntries.put(alias, new KeyStoreEntry(alias, keyStore.getKey(alias, password).getAlgorithm(), null));
      } catch (final UnrecoverableKeyException e) {
        if (!e.getMessage().contains(PCSCCode.INVALID_PRIVKEY.toString())) {
          throw e;
        }
        keyStoreEntries.put(alias, new KeyStoreEntry(alias, "UNKNOWN", null));
      }
    }
    return keyStoreEntries;
  }
  
  /**
   * Функция возвращает хранилище ключей, считанная из местоположения
   * <b>location</b> нужного типа (таким как {@link Storage#KAZTOKEN},
   * {@link Storage#JACARTA} {@link Storage#JKS} и др.), с использованием
   * <b>password</b> и содержаший сертификаты, которые удовлетворяют критериям
   * указанным в <b>certificateTypesFilter</b>.
   * 
   * @param storageType
   *          - тип хранилища ключей, в котором хранятся закрытые ключи
   * @param location
   *          - местоположение: в зависимости от типа хранилища это может быть
   *          считываемое устройство для {@link Storage#KAZTOKEN},
   *          {@link Storage#JACARTA} и др. либо путём к файлу, в философии
   *          {@link Storage#JKS} или {@link Storage#PKCS12}
   * @param certificateTypesFilter
   *          - критерий отбора сертификатов для возвращаемого хранилища ключей
   * @param password
   *          - пароль для хранилища
   * @param provider
   *          - провайдер, который обеспечивает возвращаемое хранилище
   * 
   * @return хранилище ключей, считанная из местоположения <b>location</b> нужного
   *      типа (таким как {@link Storage#KAZTOKEN}, {@link Storage#JACARTA}
   *      {@link Storage#JKS} и др.), с использованием <b>password</b> и содержаший
   *      сертификаты, которые удовлетворяют критериям указанным в
   *      <b>certificateTypesFilter</b>
   * 
   * @throws IOException
   * @throws KeyStoreException
   * @throws NoSuchProviderException
   * @throws NoSuchAlgorithmException
   * @throws CertificateException
   * @throws ProviderUtilException
   * @throws UnrecoverableKeyException
   */
  public static Map<String, KeyStoreEntry> getKeyStoreEntries(Storage storageType, String location, 
      KNCACertificateType certificateTypesFilter, char[] password, Provider provider)
      throws IOException, KeyStoreException, NoSuchProviderException,
             NoSuchAlgorithmException, CertificateException, ProviderUtilException, UnrecoverableKeyException {
    KeyStore keyStore = getKeyStore(storageType, location, password, provider);
    return getKeyStoreEntries(keyStore, password, certificateTypesFilter);
  }
  
  /**
   * Функция возвращает хранилище ключей, считанная из местоположения
   * <b>location</b> нужного типа (таким как {@link Storage#KAZTOKEN},
   * {@link Storage#JACARTA} {@link Storage#JKS} и др.), с использованием
   * <b>password</b> и содержаший сертификаты, которые удовлетворяют критериям
   * указанным в <b>certificateTypesFilter</b>.
   * 
   * @param keyStore
   *          - хранилище ключей
   * @param password
   *          - пароль для хранилища
   * @param certificateTypesFilter
   *          - критерий отбора сертификатов для возвращаемого хранилища ключей
   * 
   * @return хранилище ключей, считанная из местоположения <b>location</b> нужного
   *      типа (таким как {@link Storage#KAZTOKEN}, {@link Storage#JACARTA}
   *      {@link Storage#JKS} и др.), с использованием <b>password</b> и содержаший
   *      сертификаты, которые удовлетворяют критериям указанным в
   *      <b>certificateTypesFilter</b>
   * 
   * @throws KeyStoreException
   * @throws CertificateException
   * @throws IOException
   * @throws CertificateParsingException
   * @throws ProviderUtilException
   * @throws NoSuchAlgorithmException
   * @throws UnrecoverableKeyException
   */
  public static Map<String, KeyStoreEntry> getKeyStoreEntries(KeyStore keyStore,
      char[] password, KNCACertificateType certificateTypesFilter)
                     throws KeyStoreException, CertificateException, IOException,
      CertificateParsingException, ProviderUtilException, NoSuchAlgorithmException, UnrecoverableKeyException {
    Map<String, KeyStoreEntry> keyStoreEntries = new HashMap<>();
    X509Certificate cert = null;
    Set<KNCACertificateType> certificateTypes = null;
    for (final Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements();) {
      final String alias = aliases.nextElement();
      cert = (X509Certificate) keyStore.getCertificate(alias);
      // Without a filter, every alias has its private key read, so the password must open each
      // key. A key rejected with INVALID_PRIVKEY is listed as "UNKNOWN" with no certificate.
      if (certificateTypesFilter == null) {
        try {
          keyStoreEntries.put(alias, new KeyStoreEntry(alias, keyStore.getKey(alias, password).getAlgorithm(), cert));
        } catch (final UnrecoverableKeyException e) {
          if (!e.getMessage().contains(PCSCCode.INVALID_PRIVKEY.toString())) {
            throw e;
          }
          keyStoreEntries.put(alias, new KeyStoreEntry(alias, "UNKNOWN", null));
        }
      } else {
        // With a filter, keys are never read. Entries without a certificate, without a known type,
        // or without the requested type are left out.
        if (cert != null) {
          try {
            certificateTypes = X509Util.getKNCACertificateType(cert);
            if (certificateTypes != null) {
              if (certificateTypes.contains(certificateTypesFilter)) {
                keyStoreEntries.put(
                    alias,
                    new KeyStoreEntry(alias, cert.getPublicKey()
                        .getAlgorithm(), cert));
              }
            }
          } catch (final ProviderUtilException e) {
            if (!e.getCode().equals(
                ProviderUtilExceptionCode.UNKNOWN_KNCA_CERTIFICATE_TYPE)) {
              throw e;
            }
          }
        }
      }
    }
    return keyStoreEntries;
  }
  
  /**
   * Функция возвращает ключи с сертификатами, коотрые обрабатываются с провайдером kalkan.
   * 
   * @param keyStore
   *          - хранилище ключей
   * @param password
   *          - пароль для хранилища ключей
   * 
   * @return ключи с сертификатами
   * 
   * @throws KeyStoreException
   * @throws CertificateException
   * @throws IOException
   * @throws CertificateParsingException
   * @throws ProviderUtilException
   * @throws NoSuchAlgorithmException
   * @throws UnrecoverableKeyException
   */
  public static Map<String, KeyStoreEntry> getKeyStoreEntries(KeyStore keyStore,
      char[] password) throws KeyStoreException, CertificateException, IOException,
      CertificateParsingException, ProviderUtilException, NoSuchAlgorithmException, UnrecoverableKeyException {
    return getKeyStoreEntries(keyStore, password, null);
  }
  
  /**
   * Функция возвращает <b>SigningEntity</b>
   * 
   * @param keyStore
   * @param alias
   * @param password
   * @param chainCerts
   * @return {@link SigningEntity}
   * @throws ProviderUtilException
   * @throws NoSuchAlgorithmException
   * @throws KeyStoreException
   * @throws UnrecoverableKeyException
   */
  public static SigningEntity getSigningEntityChained(KeyStore keyStore, String alias,
      char[] password, List<X509Certificate> chainCerts) throws UnrecoverableKeyException,
      KeyStoreException, NoSuchAlgorithmException, ProviderUtilException {
    PrivateKey privateKey = null;
    X509Certificate endCert = null;
    List<X509Certificate> certChain;
    // KeyStore.getKey returns null for an unknown alias, so the entity can hold a null key and a
    // null certificate.
    privateKey = (PrivateKey) keyStore.getKey(alias, password);
    endCert = (X509Certificate) keyStore.getCertificate(alias);
    if (chainCerts != null) {
      // With chainCerts given, the chain comes from PKIX validation run with allowExpired().
      // Without it, the chain holds only the alias's certificate.
      PKIXUtil pkixUtil = new PKIXUtil(endCert, chainCerts).allowExpired();
      pkixUtil.validate();
      certChain = pkixUtil.getCertificateChain();
    } else {
      certChain = new ArrayList<>();
      certChain.add(endCert);
    }
    return new SigningEntity(privateKey, certChain);
  }
  
  /**
   * Функция возвращает <b>SigningEntity</b> по ключу с алиасом <b>alias</b> из <b>keyStore</b>, используя пароль <b>password</b>
   * 
   * @param keyStore
   *          - хранилище ключей
   * @param alias
   *          - алиас ключа
   * @param password
   *          - пароль для хранилища ключей
   * @return {@link SigningEntity}
   * @throws UnrecoverableKeyException
   * @throws KeyStoreException
   * @throws NoSuchAlgorithmException
   * @throws ProviderUtilException
   */
  public static SigningEntity getSigningEntity(KeyStore keyStore, String alias,
      char[] password) throws UnrecoverableKeyException, KeyStoreException,
      NoSuchAlgorithmException, ProviderUtilException {
    return getSigningEntityChained(keyStore, alias, password, null);
  }
  
  /**
   * Функция возвращает <b>SigningEntity</b> по ключу с алиасом <b>alias</b> из
   * <b>keyStore</b>, используя пароль <b>password</b>
   * 
   * @param keyStore
   * @param alias
   * @param password
   * @return сущность {@link SigningEntity}
   * @throws UnrecoverableKeyException
   * @throws KeyStoreException
   * @throws NoSuchAlgorithmException
   * @throws ProviderUtilException
   */
  public static SigningEntity getSigningEntityDefaultChained(KeyStore keyStore, String alias,
      char[] password) throws UnrecoverableKeyException, KeyStoreException,
      NoSuchAlgorithmException, ProviderUtilException {
    // If the CA certificates could not be loaded, null is passed on, and the chain falls back to
    // the end certificate alone without validation.
    return getSigningEntityChained(keyStore, alias, password, getDefaultCACerts());
  }
  
  /**
   * Функция генерирует пару ключей нужного типа (<b>storageType</b>), заноося
   * его в хранилище <b>signatureAlgorithm</b> и в местоположение
   * <b>location</b>, где находится хранилище ключей или идентификатор
   * считываемого устройства, а также указанием пары <b>alias-password</b> В
   * тогда возвращаeтся CSR для него
   * 
   * @param storageType
   *          - тип хранилища ключей, в котором будет храниться ключ
   * @param location
   *          - местоположение: в зависимости от типа хранилища это может быть
   *          считываемое устройство для {@link Storage#KAZTOKEN},
   *          {@link Storage#JACARTA} и др. либо путём к файлу, в философии
   *          {@link Storage#JKS} или {@link Storage#PKCS12}
   * @param alias
   *          - алиас для ключа - только для хранилищ типа {@link Storage#KZIDCARD}
   * @param password
   *          - пароль для хранилища ключей
   * @param signatureAlgorithm
   *          - алгоритм подписи, который используется при генрации ключей
   * @param keySize
   *          - размер ключа
   * @param x509Name
   *          - dn- имя для запроса (CSR)
   * @param x509ExtensionsGenerator
   *          - дополнительные расшиния для ключа
   * @param provider
   *          - провайдер, который обеспечивает функционал
   * 
   * @return CSR (запрос на сертификат) для сгенерированного ключа
   * 
   * @throws ProviderUtilException
   * @throws KeyStoreException
   * @throws NoSuchProviderException
   * @throws CertificateException
   * @throws IOException
   * @throws NoSuchAlgorithmException
   * @throws InvalidAlgorithmParameterException
   * @throws InvalidKeyException
   * @throws SignatureException
   * @throws KalkanException
   */
  public static String genKeyPairAndGetCSR(Storage storageType, String location,
      String alias, char[] password, String signatureAlgorithm, int keySize,
      X509Name x509Name, X509ExtensionsGenerator x509ExtensionsGenerator, 
      Provider provider)
                      throws ProviderUtilException, KeyStoreException,
      NoSuchProviderException, CertificateException, IOException,
      NoSuchAlgorithmException, InvalidAlgorithmParameterException,
      InvalidKeyException, SignatureException, KalkanException {
    String keyId = null;
    String ksLocation = location;
    String ksAlias = alias;
    KeyPairGenerator keyPairGenerator = null;
    KeyPair keyPair = null;
    KeyStore keyStore = null;
    String csr = null;
    Certificate[] chain = { null };
    
    // This call returns true when the algorithm is not one of the four supported OIDs.
    if (validateSignatureAlgorithmId(signatureAlgorithm)) {
      throw new ProviderUtilException(ProviderUtilExceptionCode.UNKNOWN_ALGORITHM);
    }
    
    if (storageType.isToken()) {
      keyId = genKeyId();
      
      if (storageType.equals(Storage.KZIDCARD)) {
        if (alias == null || alias.isEmpty()) {
          throw new ProviderUtilException(
              ProviderUtilExceptionCode.KZIDCARD_EMPTY_ALIAS,
              "Алиас не может быть пустым при генерации ключей на Удостоверение Личности.");
        }
        
        validateKZIDCARDOwner(location, x509Name);
        
        ksAlias = alias + keyId;
      } else {
        ksAlias = keyId;
      }
    }
    
    // For file storages the location is replaced by null, so loadKeyStore creates an empty store
    // without reading any file. The directory in location is used only later, to build the output
    // file name.
    keyStore = getKeyStore(storageType, storageType.isToken() ? ksLocation : null, password, provider);
    keyPairGenerator = getKeyPairGenerator(storageType, location, ksAlias,
        signatureAlgorithm, keySize, provider);    
    
    keyPair = keyPairGenerator.genKeyPair();
    
    if (!storageType.isToken()) {
      if (keyId == null) {
        keyId = KALKANUtils.getKeyIdFromPK(keyPair.getPublic());
      }
      // Only file storages get an explicit key entry. It is stored under keyId with a one-slot
      // chain whose single element is null, because no certificate exists until setX509Certificate
      // is called.
      keyStore.setKeyEntry(keyId, keyPair.getPrivate(), password, chain);
    }
    
    if (x509ExtensionsGenerator == null) {
      x509ExtensionsGenerator = new X509ExtensionsGenerator();
    }
    // Hex.decode(keyId) requires keyId to be an even-length hex string, which genKeyId and
    // KALKANUtils.getKeyIdFromPK supply. The caller's generator is modified in place, so reusing
    // it across calls adds this extension again.
    x509ExtensionsGenerator.addExtension(X509Extensions.SubjectKeyIdentifier,
        false, new SubjectKeyIdentifier(Hex.decode(keyId)).getDEREncoded());
    DERSet attribute = new DERSet(new X509Attribute(
        PKCSObjectIdentifiers.pkcs_9_at_extensionRequest.getId(),
        x509ExtensionsGenerator.generate()));    
    
    csr = CSRUtil.genPKCS10CertificationRequest(signatureAlgorithm, x509Name,
        keyPair.getPublic(), attribute, keyPair.getPrivate());
    
    // The path is built even for token storages, but store() writes to it only for PKCS12 and JKS
    // key stores, so for tokens only location's non-null value matters here. For file storages
    // location is a directory and the file name comes from the algorithm and keyId. Example: a
    // location of "/keys" with sha256WithRSAEncryption gives "/keys/RSA256_<keyId>.jks" or ".p12".
    store(getKeyStoreAbsoluteFileName(storageType.name(), location, signatureAlgorithm, keyId),
        keyStore, password);
    
    return csr;
  }
  
  /**
   * Функция установки сертификата в поставщик ключей
   *
   * @param storageType
   *          - тип хранилища ключей, в котором будет храниться ключ
   * @param location
   *          - местоположение: в зависимости от типа хранилища это может быть
   *          считываемое устройство для {@link Storage#KAZTOKEN},
   *          {@link Storage#JACARTA} и др. либо путём к файлу, в философии
   *          {@link Storage#JKS} или {@link Storage#PKCS12}
   * @param password
   *          - пароль для хранилища ключей
   * @param certificate
   * @param provider
   *          - провайдер, который обеспечивает функционал
   * 
   * @throws CertificateException
   * @throws NoSuchProviderException
   * @throws IOException
   * @throws KeyStoreException
   * @throws NoSuchAlgorithmException
   * @throws ProviderUtilException
   */
  public static String setX509Certificate(Storage storageType, String location,
      char[] password, X509Certificate certificate, Provider provider) throws CertificateException, NoSuchProviderException,
      IOException, KeyStoreException, NoSuchAlgorithmException, ProviderUtilException {
    String ksLocation = location;
    KeyStore keyStore = null;
    boolean authCert = false;
    String keyId = X509Util.getKeyId(certificate);
    
    // For tokens the location is the reader name and is used as given. For file storages it is a
    // directory that is resolved to the file already holding this certificate's key id.
    if (!storageType.isToken()) {
      ksLocation = getSuitableKeySoreFilePath(storageType, location, keyId, password, provider);       

      Set<KNCACertificateType> certTypes = null;
      try {
        certTypes = X509Util.getKNCACertificateType(certificate);
      } catch (ProviderUtilException e) {
        if (!e.getCode().equals(ProviderUtilExceptionCode.UNKNOWN_KNCA_CERTIFICATE_TYPE)) {
          throw e;
        }
      }
      if (certTypes != null) {
        if (certTypes.contains(KNCACertificateType.AUTHENTICATION)) {
          authCert = true;
        }
      }
    }
    keyStore = getKeyStore(storageType, ksLocation, password, provider);
    try {
      keyStore.setCertificateEntry(keyId, certificate);
    } catch (KeyStoreException e) {
      if (e.getCause() instanceof KalkanException) {
        KalkanException kTokenException = (KalkanException) e.getCause(); 
        if (kTokenException.getErrorCode().equals(PCSCCode.INAPPROPRIATE_CERT)) {
          throw new ProviderUtilException(ProviderUtilExceptionCode.INAPPROPRIATE_CERT, 
              "Хранилище ключей не содержит открытый ключ, который соответсвует сертификату для установки.", kTokenException);
        }
      }
      
      throw e;
    }
    
    store(ksLocation, keyStore, password);
    
    // Only file storages can set authCert. The file is first written at its found path and then
    // renamed with an AUTH_ prefix, and the path the file then has is what the caller gets back.
    if (authCert) {
      String newLocation = getAUTHFilePath(ksLocation);
      if (new File(ksLocation).renameTo(new File(newLocation))) {
        ksLocation = newLocation;
      }
    }
    
    return ksLocation;
  }
  
  /**
   * Функция смены пароля для хранилища ключей
   * 
   * @param storageType
   *          - тип хранилища ключей, в котором будет храниться ключ
   * @param location
   *          - местоположение: в зависимости от типа хранилища это может быть
   *          считываемое устройство для {@link Storage#KAZTOKEN},
   *          {@link Storage#JACARTA} и др. либо путём к файлу, в философии
   *          {@link Storage#JKS} или {@link Storage#PKCS12}
   * @param oldPassword
   *          - текущий пароль для хранилища ключей
   * @param newPassword
   *          - новый пароль для хранилища ключей
   * @param providerProxy
   *          - провайдер, который обеспечивает функционал
   *
   * @throws ProviderUtilException
   * @throws KeyStoreException
   * @throws IOException
   * @throws NoSuchProviderException
   * @throws NoSuchAlgorithmException
   * @throws CertificateException
   * @throws UnrecoverableKeyException
   */
  public static void changePassword(Storage storageType, String location,
      char[] oldPassword, char[] newPassword, Provider providerProxy) throws ProviderUtilException, KeyStoreException,
      IOException, NoSuchProviderException, NoSuchAlgorithmException, CertificateException, UnrecoverableKeyException {    
    
    // The new password is checked before the store is opened, so a malformed password fails
    // without touching the device or file.
    validatePasswordPattern(storageType, String.valueOf(newPassword));
    
    KeyStore keyStore = getKeyStore(storageType, location, oldPassword, providerProxy);
    if (storageType.isToken()) {
      // For tokens the new password is handed to store() with no stream, and no file is written.
      keyStore.store(null, newPassword);
    } else {
      // The file is read a second time here with no filter. Every alias therefore has its key read
      // with the old password, and a store with no entries is rejected.
      Map<String, KeyStoreEntry> entries = getKeyStoreEntries(storageType, location, null, oldPassword, providerProxy);
      
      if (entries == null || entries.isEmpty()) {
        throw new ProviderUtilException(ProviderUtilExceptionCode.CHANGE_PASSWORD_CONSTRAINT, 
            "Для данного типа носителя невозможно сменить пароль до установки соответствующего сертификата."); 
      }      
      for (Object item : entries.keySet()) {
        if (entries.get(item) == null) {
          throw new ProviderUtilException(ProviderUtilExceptionCode.CHANGE_PASSWORD_CONSTRAINT, 
              "Для данного типа носителя невозможно сменить пароль до установки соответствующего сертификата.");  
        }
        // A JKS key entry has its own password, so it is protected again with the new one. PKCS12
        // keys are written under the store password.
        if (storageType == Storage.JKS && keyStore.isKeyEntry((String) item)) {
          keyStore.setKeyEntry((String) item, keyStore.getKey((String) item, oldPassword), newPassword,
              keyStore.getCertificateChain((String) item));
        }
      }
      
      store(location, keyStore, newPassword);
    }
  }
  
  /**
   * Функция для удаления записи из хранилища ключей
   * 
   * @param storageType
   *          - тип хранилища ключей, в котором будет храниться ключ
   * @param location
   *          - местоположение: в зависимости от типа хранилища это может быть
   *          считываемое устройство для {@link Storage#KAZTOKEN},
   *          {@link Storage#JACARTA} и др. либо путём к файлу, в философии
   *          {@link Storage#JKS} или {@link Storage#PKCS12}
   * @param password
   *          - пароль для хранилища ключей
   * @param alias
   *          - алиас для записи, которую нужно удалить
   * @param providerProxy
   *          - провайдер, который обеспечивает функционал

   * @throws KeyStoreException
   * @throws NoSuchProviderException
   * @throws NoSuchAlgorithmException
   * @throws CertificateException
   * @throws ProviderUtilException
   * @throws IOException
   */
  public static void deleteEntry(Storage storageType, String location, char[] password,
      String alias, Provider providerProxy) throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException,
      CertificateException, ProviderUtilException, IOException {    
    // The store is opened and the password checked before the token-only check, and the change is
    // committed with store(null, null).
    KeyStore ks = getKeyStore(storageType, location, password, providerProxy);
    if (!storageType.isToken()) {
      throw new ProviderUtilException(
          ProviderUtilExceptionCode.UNKNOWN_STORAGE_FOR_THE_CURRENT_OPERATION);
    }
    
    ks.deleteEntry(alias);
    ks.store(null, null);
  }
  
  /**
   * A reader counts as this token type only if a token of that type can be opened on it. The
   * instance is released straight away, and only a KalkanException is turned into false.
   */
  private static boolean isSpecifiedToken(String name, Storage storage) {
    AKToken token;
    try {
      token = TokenDispatcher.INSTANCE.instantiateToken(storage.getName(), name, null);
      System.out.println("tokenid: " + token.getTokenId());
      TokenDispatcher.INSTANCE.removeToken(token);
      return true;
    } catch (KalkanException e) {
      return false;
    }
  }
  
  private static void loadKeyStore(Storage storageType, String location, KeyStore ks, char[] password) 
      throws NoSuchAlgorithmException, IOException, CertificateException {    
    if (storageType.isToken()) {
      // For tokens the reader name itself is passed to load() as the input stream.
      try (InputStream is = Streams.fromString(location)) {
        ks.load(is, password);
      }
    } else {
      if (location == null) {
        // A null file location yields a new empty store, and the password is not used.
        ks.load(null);
      } else {
        try (FileInputStream fin = new FileInputStream(location)) {
          ks.load(fin, password);
        }
      }
    }
  }
  
  /**
   * Only PKCS12 and JKS stores are written to the file at location. Every other type is stored
   * with no stream and no password, and location is ignored.
   */
  private static void store(String location, KeyStore ks, char[] password) throws NoSuchAlgorithmException, IOException,
      CertificateException, KeyStoreException {
    if (ks.getType().equals(Storage.PKCS12.getName()) || ks.getType().equals(Storage.JKS.getName())) {
      try (FileOutputStream fos = new FileOutputStream(location)) {
        ks.store(fos, password);
      }
    } else {
      ks.store(null, null);
    }
  }
  
  private static KeyPairGenerator getKeyPairGenerator(Storage storageType, String location,
      String alias, String signatureAlgorithm, int keySize, Provider provider)
      throws NoSuchAlgorithmException, NoSuchProviderException,
      InvalidAlgorithmParameterException, ProviderUtilException, KalkanException {
    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
        signatureAlgorithm, provider.getName());
    
    if (storageType.isToken()) {
      AKAlgorithmParameterSpec genParams = new AKAlgorithmParameterSpec(location, alias);
      genParams.setKeyLength(keySize);
      keyPairGenerator.initialize(genParams);
    } else {      
      // Both RSA variants use keySize. Both GOST variants ignore it: one is initialized with null
      // and the other with a named parameter spec. For tokens the size goes into
      // AKAlgorithmParameterSpec together with the reader and alias.
      if (signatureAlgorithm.equals(PKCSObjectIdentifiers.sha1WithRSAEncryption.getId())) {
        keyPairGenerator.initialize(keySize);    
      } else if (signatureAlgorithm.equals(PKCSObjectIdentifiers.sha256WithRSAEncryption.getId())) {
        keyPairGenerator.initialize(keySize);
      } else if (signatureAlgorithm.equals(CryptoProObjectIdentifiers.gostR3411_94_with_gostR34310_2004.getId())) {
        keyPairGenerator.initialize(null);  
      } else if (signatureAlgorithm.equals(KNCAObjectIdentifiers.gost34311_95_with_gost34310_2004.getId())) {
        keyPairGenerator.initialize(new ECGenParameterSpec("Gost34310-2004-PKIGOVKZ-A"));  
      } else {
        throw new ProviderUtilException(ProviderUtilExceptionCode.UNKNOWN_ALGORITHM);
      }
    }
    
    return keyPairGenerator;
  }
  
  private static String getKeyStoreAbsoluteFileName(String filetype,
      String location, String signatureAlgorithm, String keyId)
      throws ProviderUtilException {
    
    StringBuilder absoluteFileName = null;
    
    String fileName;
    if (signatureAlgorithm.equals(PKCSObjectIdentifiers.sha1WithRSAEncryption
        .getId())) {
      fileName = "RSA_";
    } else if (signatureAlgorithm.equals(PKCSObjectIdentifiers.sha256WithRSAEncryption
        .getId())) {
      fileName = "RSA256_";
    } else if (signatureAlgorithm.equals(CryptoProObjectIdentifiers.gostR3411_94_with_gostR34310_2004.getId())) {
      fileName = "GOSTGT_";
    } else if (signatureAlgorithm.equals(KNCAObjectIdentifiers.gost34311_95_with_gost34310_2004.getId())) {
      fileName = "GOSTKNCA_";
    } else {
      throw new ProviderUtilException(ProviderUtilExceptionCode.UNKNOWN_ALGORITHM);
    }
    fileName += keyId;
    
    absoluteFileName = new StringBuilder();
    // The separator is added only when location does not already end with it. Example: "/keys" has
    // its last "/" at 0, which is below 5 - 1 = 4, so "/" is appended. "/keys/" has it at 5, which
    // is not below 6 - 1 = 5, so nothing is added. An empty location gives a bare relative file
    // name.
    if (location
        .lastIndexOf(System.getProperty("file.separator")) < (location
        .length() - System.getProperty("file.separator").length())) {
      absoluteFileName.append(location)
          .append(System.getProperty("file.separator")).append(fileName);
    } else {
      absoluteFileName.append(location).append(fileName);
    }
    
    // Any filetype other than PKCS12's name gets the .jks extension.
    if (filetype.equals(Storage.PKCS12.getName())) {
      absoluteFileName.append(DOT).append(P12_EXTENSION);
    } else {
      absoluteFileName.append(DOT).append(JKS_EXTENSION);
    }
    
    return absoluteFileName.toString();
  }
  
  private static String genKeyId() {
    SecureRandom random = new SecureRandom();
    // 12 random bytes encode to a 24-character hex string. That string is used both as the alias
    // or alias suffix and as the SubjectKeyIdentifier.
    byte[] data = new byte[12];
    random.nextBytes(data);
    return Hex.encodeStr(data);
  }
  
  /**
   * Возвращает true, если алгоритм подписи не поддерживается.
   */
  private static boolean validateSignatureAlgorithmId(String signatureAlgorithmId) {
    List<String> listAS = new ArrayList<>();
    listAS.add(PKCSObjectIdentifiers.sha1WithRSAEncryption.getId());
    listAS.add(PKCSObjectIdentifiers.sha256WithRSAEncryption.getId());
    listAS.add(CryptoProObjectIdentifiers.gostR3411_94_with_gostR34310_2004.getId());
    listAS.add(KNCAObjectIdentifiers.gost34311_95_with_gost34310_2004.getId());
    
    return !listAS.contains(signatureAlgorithmId);
  }
  
  /**
   * <br/>Алгоритм проверки:
   * <br/>1) Из местоположения location (местоположение: в зависимости от типа
   *    хранилища это может быть считываемое устройство или путём к файлу)
   *    считывую словать публичной инфы, в нем ищу ИИН, ФАМИЛИЯ, ИМЯ, ОТЧЕСТВО 
   * <br/>2) Из X509Name полученного при генерации ключей извлекается ИИН:
   *    значение SERIALNUMBER без первых трёх символов
   * <br/>3) Из X509Name полученного при генерации ключей извлекается Имя,
   *    CN-SN (CN - ФАМИЛИЯ ИМЯ; SN - ФАМИЛИЯ)
   *    если CN и SN заданы, то из CN удаляется ФАМИЛИЯ и
   *         остается ИМЯ. Просто пример: CN - Dodja Dadja; SN - Dadja
   * <br/>4) Отчество - извлекается из g
   * <br/>
   * <br/>Если все значение какого либо пункта не совпадает с аналогичным из
   * словаря публичной инфы, то выкидывается ошибка ProviderUtilException с
   * соответствующим код ошибки, иначе успешно
   * 
   * @param location
   * @param x509Name
   * @throws KalkanException
   * @throws CertificateException
   * @throws ProviderUtilException
   */
  private static void validateKZIDCARDOwner(String location, X509Name x509Name)
      throws ProviderUtilException, CertificateException, KalkanException {
    // The card values are upper-cased but the X509Name values are not. The equals checks below
    // therefore pass only when the request carries the names in upper case.
    String iinFromDeviceInfo = getPublicPartInfo(Storage.KZIDCARD, location, PublicPartInfo.IIN)
        .toUpperCase();
    String snFromDeviceInfo = getPublicPartInfo(Storage.KZIDCARD, location,
        PublicPartInfo.LASTNAME).toUpperCase();
    String fnFromDeviceInfo = getPublicPartInfo(Storage.KZIDCARD, location,
        PublicPartInfo.FIRSTNAME).toUpperCase();
    String mnFromDeviceInfo = getPublicPartInfo(Storage.KZIDCARD, location,
        PublicPartInfo.MIDDLENAME).toUpperCase();
    
    // The IIN is SERIALNUMBER with its first three characters removed. Example: "IIN123456789012"
    // gives "123456789012".
    String serialFromX509Name = X509Util.getRdn(x509Name, X509Name.SERIALNUMBER, 0);
    String iinFromX509Name = serialFromX509Name == null ? null : serialFromX509Name.substring(3);
    String cnFromX509Name = X509Util.getRdn(x509Name, X509Name.CN, 0);
    String snFromX509Name = X509Util.getRdn(x509Name, X509Name.SURNAME, 0);
    String fnFromX509Name = null;
    if (cnFromX509Name != null && snFromX509Name != null) {
      // The first name is CN with the first occurrence of the surname removed, then trimmed.
      // Example: CN "DADJA DODJA" with SN "DADJA" gives "DODJA". If nothing is left, the first
      // name is not checked.
      fnFromX509Name = cnFromX509Name.replaceFirst(Pattern.quote(snFromX509Name), "").trim();
      if (fnFromX509Name.isEmpty()) {
        fnFromX509Name = null;
      }
    }
    
    String mnFromX509Name = X509Util.getRdn(x509Name, X509Name.G, 0);
    
    // The IIN check is always made. The surname, first name and middle name checks are made only
    // when those values are present in the X509Name.
    if (iinFromX509Name == null || !iinFromX509Name.equals(iinFromDeviceInfo)) {
      throw new ProviderUtilException(
          ProviderUtilExceptionCode.INCORRECT_SUBJECTDN_VALUE,
          "ИИН владельца удостоверение личности и ИИН заявителя не совпадают");
    }
    
    if (snFromX509Name != null) {
      if (snFromDeviceInfo == null
          || !snFromX509Name.equals(snFromDeviceInfo)) {
        throw new ProviderUtilException(
            ProviderUtilExceptionCode.INCORRECT_SUBJECTDN_VALUE,
            "Фамилия владельца удостоверение личности и фамилия заявителя не совпадают");
      }
    }
    
    if (fnFromX509Name != null) {
      if (fnFromDeviceInfo == null
          || !fnFromX509Name.equals(fnFromDeviceInfo)) {
        throw new ProviderUtilException(
            ProviderUtilExceptionCode.INCORRECT_SUBJECTDN_VALUE,
            "Имя владельца удостоверение личности и имя заявителя не совпадают");
      }
    }
    
    if (mnFromX509Name != null) {
      if (mnFromDeviceInfo == null
          || !mnFromX509Name.equals(mnFromDeviceInfo)) {
        throw new ProviderUtilException(
            ProviderUtilExceptionCode.INCORRECT_SUBJECTDN_VALUE,
            "Отчество владельца удостоверение личности и отчество заявителя не совпадают");
      }
    }
  }
  
  private static final String CN_PATTERN = "^(?=.*\\d)(?=.*[a-zA-Z])[0-9a-z.?A-Z#$^+=!*()@%&_-]{6,32}$";
  private static final String CHARSET_PATTERN = "[0-9a-z.?A-Z#$^+=!*()@%&_-]*$";
  
  private static void validatePasswordPattern(Storage storageType, String password) throws ProviderUtilException { 
    if (password == null || password.isEmpty()) {
      throw new ProviderUtilException(ProviderUtilExceptionCode.WRONG_PASSWORD_PATTERN, 
          "Пустой пароль не допускается.");
    }
    
    int maxLength = 32;    
    switch (storageType) {
      case KAZTOKEN:
        break;
      case ETOKEN_72K:
        break;
      case JACARTA:
        // JACARTA passwords are capped at 10 characters and the others at 32. Any storage not
        // listed here, KZIDCARD included, cannot have its password changed.
        maxLength = 10;
        break;
      case AKEY:
        break;
      case PKCS12:
        break;
      case JKS:
        break;
      default:
        throw new ProviderUtilException(ProviderUtilExceptionCode.UNKNOWN_STORAGE_FOR_THE_CURRENT_OPERATION,
            "Невозможно сменить пароль для указанного носителя ключей.");
    }
    
    // Only PKCS12 uses CN_PATTERN, which needs 6 to 32 characters with at least one digit and one
    // Latin letter. Example: "abc123" passes and "abcdef" fails. Other storages need only the
    // character set and the length limit, so a JKS password of "abc" passes.
    Pattern pattern = Pattern.compile(CHARSET_PATTERN);
    if (storageType == Storage.PKCS12) {
      pattern = Pattern.compile(CN_PATTERN);
    }
    
    Matcher matcher = pattern.matcher(password);
    
    if (password.length() > maxLength || !matcher.matches()) {
      throw new ProviderUtilException(ProviderUtilExceptionCode.WRONG_PASSWORD_PATTERN, 
          "Пароль должен содержать латинские буквы, а также цифры. Максимальная длина для указанного носителя ключей - " + maxLength + " символов.");
    }
  }
  
  private static String getSuitableKeySoreFilePath(Storage storageType, String location, String alias, 
      char[] password, Provider provider) 
          throws KeyStoreException, NoSuchProviderException, ProviderUtilException, NoSuchAlgorithmException, 
          CertificateException {    
    if (location != null) {
      File directory = new File(location);
      File[] files = directory.listFiles();
      for (File file : files != null ? files : new File[0]) {
        String fileName = file.getName();
        int pos = fileName.lastIndexOf(DOT);
        String ext = "";
        // A dot at position 0 is not treated as an extension, so a file named ".jks" gets an empty
        // ext and is skipped. The comparison ignores case, so "KEY.P12" is accepted.
        if (pos > 0) {
          ext = fileName.substring(pos + 1);
        }
        
        if (ext.equalsIgnoreCase(P12_EXTENSION) || ext.equalsIgnoreCase(JKS_EXTENSION)) {
          try {
            KeyStore ks = null;
            try {
              // Every .p12 or .jks file in the directory is opened with the same storage type and
              // password. A file that fails with a wrong password or an IOException is skipped.
              // Any other ProviderUtilException leaves ks null, so that file is skipped too.
              ks = getKeyStore(storageType, file.getAbsolutePath(), password, provider);
            } catch (ProviderUtilException e) {
              if (e.getCode().equals(ProviderUtilExceptionCode.WRONG_KEYSTORE_PASSWORD)) {
                continue;
              }
            }
            
            if (ks != null) {
              // The first file that holds the certificate's key id wins. File.listFiles gives no
              // fixed order, so two matching files make the choice arbitrary.
              if (ks.containsAlias(alias)) {
                return file.getAbsolutePath();
              }
            }
          } catch (IOException e) {
            continue;
          }
        }
      }
    }
    
    // Reached when location is null or when no file in the directory contains the alias.
    throw new ProviderUtilException(ProviderUtilExceptionCode.KEYSTORE_FILE_NOT_FOUND, 
        "По указанному пути \"" + location + "\" отсутствует файл, предназначенный для"
                                    + " хранения ключей с алиасом - " + alias + ".");
  }
  
  private static String getAUTHFilePath(String path) {
    File oldFile = new File(path);
    String fileName = oldFile.getName();
    // Both "AUTH_" and "auth_" count as already prefixed, so repeated installs do not stack
    // prefixes. Example: "/keys/RSA_ab.p12" becomes "/keys/AUTH_RSA_ab.p12". A name starting
    // "Auth_" would still get the prefix.
    if (fileName.startsWith("AUTH_") || fileName.startsWith("auth_")) {      
      return oldFile.getAbsolutePath();
    }
    return oldFile.getParent() + File.separator + "AUTH_" + oldFile.getName(); 
  }
  
  /**
   * Получение списка установленных доверенных корневых сертификатов.  
   * @return список корневых сертификатов CA   
   */
  public static List<X509Certificate> getDefaultCACerts() {
    // The CA list is loaded lazily and without locking. On failure it stays null, null is
    // returned, and the next call tries again.
    if (defaultCACerts == null) {
      try {
        List<X509Certificate> resultList = new ArrayList<>();
        KeyStore caKeyStore = KeyStore.getInstance("JKS", "KALKAN");
        try (InputStream caStream = PKIXUtil.class.getResourceAsStream(CA_CERTS_STORE)) {
          caKeyStore.load(caStream, "knca".toCharArray());
        }
        X509Certificate certificate;
        for (final Enumeration<String> aliases = caKeyStore.aliases(); aliases
            .hasMoreElements();) {
          certificate = (X509Certificate) caKeyStore.getCertificate(aliases
              .nextElement());
          resultList.add(certificate);
        }
        defaultCACerts = Collections.unmodifiableList(resultList);
      } catch (Exception e) {
        System.err.println("Could not fetch CA certificates!");
      }
    }
    return defaultCACerts;
  }
}
