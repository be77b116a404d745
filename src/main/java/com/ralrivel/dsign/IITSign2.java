/*
 * Wraps a native end-user signing library. The constructor loads CA entries from a raw JSON
 * resource and configures the library's OCSP, TSP, CMP and certificate-store settings, so every
 * other instance method relies on that setup having succeeded. Callers then load a key with
 * readPrivateKey or readPrivateKeyGryada. That step gathers certificates, possibly fetched over
 * CMP, reads the key, picks the signing certificate's CA and retargets the time-stamp service, and
 * only then can signData, signHash and signAppendData sign. Static helpers parse and rewrite the
 * module sections of an INI file in app storage, and getMediaList lists the devices of one
 * key-media type.
 */
package com.ralrivel.dsign;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUser;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserCMPSettings;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserCertificateInfoEx;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserException;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserFileStoreSettings;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserJKSPrivateKey;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserKeyMedia;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserModeSettings;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserOCSPAccessInfoModeSettings;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserOCSPAccessInfoSettings;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserOCSPSettings;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserPrivateKeyInfo;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserResourceExtractor;
import com.tordera.certificateAuthority.endUser.libraries.signJava.EndUserTSPSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IITSign2 {
    private static final String GRYADA_SECTION_MODULES =
            "/SOFTWARE/Institute of Informational Technologies/Key Medias/NCM Gryada-301/Modules";
    /**
     * Name of the INI file inside the app's files directory; both loadGryadaSettingsFromFile and
     * saveGryadaSettingsToFile build its path from this name and do nothing with it when it is
     * absent.
     */
    private static String GRYADA_INI_FILENAME = "osplm.ini";
    private final boolean PROXY_USE = false;
    private final String PROXY_ADRESS = "";
    private final String PROXY_PORT = "";
    private final String PROXY_USER = "";
    private final String PROXY_PASSWORD = "";
    private static String DEFAULT_OCSP_SERVER = "acsk.privatbank.ua/services/ocsp/";
    private static String DEFAULT_TSP_SERVER = "acsk.privatbank.ua";
    /**
     * Raw resource ids: the JSON array of CA entries parsed at startup, and the certificate bundle
     * that is saved into the store only while the cache holds no .p7b file.
     */
    private static int CAS_JSON_PATH = R.raw.cas;
    private static int CA_CERTIFICATES_PATH = R.raw.ca_certificates_test;

    private final Context context;
    /**
     * Filled once by initialize from the JSON resource; getCA, the OCSP registration loop and the
     * CMP server list all iterate it, and readPrivateKey may change a tspAddress stored in it.
     */
    private CA[] listCAs;
    private EndUser endUser;
    /**
     * Base64 form of the own certificate found in readPrivateKey; it is decoded again right away
     * to read the issuer CN.
     */
    private String signCert;
    private String envCert;

    /**
     * Key-media type name passed by readPrivateKeyGryada; getKeyMedia compares it with exact
     * string equality against the names the library enumerates, so its text must match that
     * spelling character for character.
     */
    public final static String PK_TYPE_GRYADA = "криптомод. ІІТ Гряда-301";

    /**
     * Builds a new, fully initialized wrapper on every call; no instance is cached or shared
     * between calls.
     */
    public static IITSign2 getInstance(Context context) throws Exception {
        return new IITSign2(context);
    }

    public IITSign2(Context context) throws Exception {
        this.context = context;
        //if needed, set temp folder for shared libraries
        EndUserResourceExtractor.SetPath(context.getFilesDir().getAbsolutePath());
        EndUserResourceExtractor.SetPreLoad(true);
        // Runs after the extractor path and preload flag are set, because the EndUser object is
        // first created inside initialize.
        initialize();
    }

    /**
     * Any failure while loading CAs or configuring the library is rethrown as one generic
     * Exception whose message includes the original, so callers can only tell that initialization
     * failed.
     */
    private void initialize() throws Exception {
        try {
            // CAs are loaded first because the OCSP loop below registers access points from their
            // issuer CNs.
            listCAs = loadCADataFromRaw(context, CAS_JSON_PATH);
            endUser = new EndUser();
            endUser.SetUIMode(false);
            endUser.SetLanguage(2);
            endUser.Initialize();
            endUser.SetCharset("UTF-8");
            endUser.SetUIMode(false);
            endUser.SetRuntimeParameter("SaveSettings", 0);
            endUser.SetRuntimeParameter("SignType", 16);
            EndUserModeSettings settings = endUser.CreateModeSettings();
            settings.SetOfflineMode(false);
            endUser.SetModeSettings(settings);
            EndUserFileStoreSettings fsSettings = endUser.CreateFileStoreSettings();
            // The certificate store lives under the cache directory and keeps loaded certificates;
            // the .p7b check at the end of this method looks in the same directory.
            final String certCache = context.getCacheDir().getPath() + File.separator + "certCache";
            fsSettings.SetPath(certCache);
            fsSettings.SetSaveLoadedCerts(true);
            endUser.SetFileStoreSettings(fsSettings);
            EndUserOCSPSettings ocspSettings = endUser.CreateOCSPSettings();
            ocspSettings.SetAddress(DEFAULT_OCSP_SERVER);
            ocspSettings.SetPort("80");
            endUser.SetOCSPSettings(ocspSettings);
            EndUserOCSPAccessInfoModeSettings ocspAccessInfoModeSettings = endUser.CreateOCSPAccessInfoModeSettings();
            endUser.SetOCSPAccessInfoModeSettings(ocspAccessInfoModeSettings);
            // Registers one OCSP access entry per issuer CN, so a CA listing three issuerCNs
            // yields three entries that share its address and port.
            for (int i = 0; i < listCAs.length; i++) {
                CA ca = listCAs[i];
                for (int j = 0; j < ca.issuerCNs.length; j++) {
                    EndUserOCSPAccessInfoSettings ocspai = endUser.CreateOCSPAccessInfoSettings();
                    ocspai.SetIssuerCN(ca.issuerCNs[j]);
                    ocspai.SetAddress(ca.ocspAccessPointAddress);
                    ocspai.SetPort(ca.ocspAccessPointPort);
                    endUser.SetOCSPAccessInfoSettings(ocspai);
                }
            }
            // This default TSP address stays in effect until readPrivateKey replaces it with the
            // time-stamp address of the key's CA.
            EndUserTSPSettings tspSettings = endUser.CreateTSPSettings();
            tspSettings.SetGetStamps(true);
            tspSettings.SetAddress(DEFAULT_TSP_SERVER);
            tspSettings.SetPort("80");
            this.endUser.SetTSPSettings(tspSettings);
            this.endUser.CreateLDAPSettings();
            EndUserCMPSettings cmpSettings = endUser.CreateCMPSettings();
            cmpSettings.SetUseCMP(true);
            cmpSettings.SetAddress("acsk.privatbank.ua");
            cmpSettings.SetPort("80");
            cmpSettings.SetCommonName("");
            endUser.SetCMPSettings(cmpSettings);
            //set proxy settings
            endUser.SetProxySettings(this.endUser.CreateProxySettings());
            //set default external service address
            endUser.SetOCSPSettings(ocspSettings);
            //set default external service address
            endUser.SetLDAPSettings(this.endUser.CreateLDAPSettings());

            // listFiles returns null when the directory does not exist, so this check expects the
            // store settings above to have created it. When no .p7b file is present, the bundled
            // CA certificates are saved into the store; later runs that already have a .p7b skip
            // this.
            if (new File(certCache).listFiles(
                    new FilenameFilter() {
                        @Override
                        public boolean accept(File directory, String fileName) {
                            return fileName.endsWith(".p7b");
                        }
                    }
            ).length == 0) { // check if already saved certs (from CMP)
                byte[] data = loadDataFromRaw(context, CA_CERTIFICATES_PATH);
                endUser.SaveCertificates(data);
            }

        } catch (Exception ex) {
            throw new Exception("Crypto library initialization failed. " + ex);
        }
    }

    /**
     * Reads a key from a file path. With no certificate paths and no JKS password, certificates
     * come only from CMP, and the given ca is tried first among the CMP servers.
     */
    public CA readPrivateKey(String privateKeyPath, String privateKeyPassword, String ca) throws Exception {
        return readPrivateKey(privateKeyPath, null, null, privateKeyPassword, null, null, ca, true);
    }

    /**
     * Reads a key held on a hardware device of the PK_TYPE_GRYADA type, chosen by device name. The
     * null path makes readPrivateKey take the key-media branch.
     */
    public CA readPrivateKeyGryada(String selectedDevice, String privateKeyPassword, String ca) throws Exception {
        return readPrivateKey(null, PK_TYPE_GRYADA, selectedDevice, privateKeyPassword, null, null, ca, true);
    }

    /**
     * Steps run in a fixed order: collect certificates from files or a JKS container, resolve the
     * key media, optionally fetch certificates over CMP, save them all to the store, then read the
     * key and ask for the own certificate. Saving comes before the key read and the
     * GetOwnCertificate call. Every failure, including an unknown issuer, is rethrown wrapped in
     * one Exception.
     */
    private CA readPrivateKey(String privateKeyPath, String keyMediaType, String keyMediaName, String privateKeyPassword,
                              String jksPrivateKeyPassword, String[] certPaths, String ca, boolean useCMP) throws Exception {
        ArrayList<byte[]> certificates = new ArrayList<>();
        // A null or empty path selects device mode; for example readPrivateKeyGryada passes null
        // and lands in the getKeyMedia branch.
        boolean isUseKeyMedia = privateKeyPath == null || privateKeyPath.equals("");
        try {
            if (certPaths != null && certPaths.length > 0) {
                for (int i = 0; i < certPaths.length; i++) {
                    // Any listed path that does not exist aborts the whole read before a key is
                    // touched.
                    if (!isFileExists(certPaths[i])) {
                        throw new Exception("No certificate file at path" + certPaths[i]);
                    }
                    certificates.add(readFile(certPaths[i]));
                }
            }
            byte[] privateKeyFile = null;
            EndUserKeyMedia keyMedia = null;
            if (!isUseKeyMedia) {
                if (!isFileExists(privateKeyPath)) {
                    throw new Exception("No private key file at path" + privateKeyPath);
                }
                privateKeyFile = readFile(privateKeyPath);
                // For a JKS container, the certificates stored with the key are appended to the
                // list and privateKeyFile is replaced by the key bytes extracted from it, which
                // are what getCertFromCMP receives.
                if (jksPrivateKeyPassword != null && !jksPrivateKeyPassword.equals("")) {
                    EndUserJKSPrivateKey jksPK = endUser.GetJKSPrivateKey(privateKeyFile, jksPrivateKeyPassword);
                    for (int j = 0; j < jksPK.GetCertificatesCount(); j++) {
                        byte[] cert = jksPK.GetCertificate(j);
                        certificates.add(cert);
                    }
                    privateKeyFile = jksPK.GetPrivateKey();
                }
            } else {
                // getKeyMedia throws when the type or device name is not listed, which ends the
                // read here.
                keyMedia = getKeyMedia(keyMediaType, keyMediaName, privateKeyPassword);
            }
            if (useCMP) {
                try {
                    ArrayList<CA> listCAForThisPK = new ArrayList<>();
                    // The caller's CA is put at the front only when no certificates were supplied;
                    // it then appears twice in the list, once first and once among listCAs, and so
                    // may be asked twice.
                    if (certificates.size() == 0 && !TextUtils.isEmpty(ca)) {
                        CA lastCA = getCA(ca);
                        if (lastCA != null) {
                            listCAForThisPK.add(lastCA);
                        }
                    }
                    listCAForThisPK.addAll(Arrays.asList(listCAs));

                    if (listCAForThisPK.size() > 0) {
                        byte[] signedCert = getCertFromCMP(isUseKeyMedia, privateKeyFile, keyMedia, privateKeyPassword, listCAForThisPK);

                        byte[] cert;

                        int count = 0;
                        // Pulls certificates out of the signed CMP response by index until the
                        // library returns null; a response holding two certificates gives indexes
                        // 0 and 1, then null at 2. Each one is parsed before it is kept.
                        while ((cert = endUser.GetCertificateFromSignedData(count++, signedCert)) != null) {
                            endUser.ParseCertificateEx(cert);
                            certificates.add(cert);
                        }
                    }
                } catch (EndUserException ex) {
                    ex.printStackTrace();
                }
            }
            // Every collected certificate is written to the store before the key is read.
            for (int i = 0; i < certificates.size(); i++) {
                endUser.SaveCertificate(certificates.get(i));
            }
            if (!isUseKeyMedia) {
                endUser.ReadPrivateKeyFile(privateKeyPath, privateKeyPassword);
            } else {
                endUser.ReadPrivateKeySilently(keyMedia);
            }
            try {
                // check for DSTU4145
                byte[] cert = endUser.GetOwnCertificate(1, 1);
                signCert = endUser.BASE64Encode(cert);
            } catch (Exception ex) {
                // Any failure getting the own certificate is reported as missing DSTU4145 support,
                // and the library's own message is dropped.
                throw new Exception("Private key not support signing with DSTU4145");
            }
            EndUserCertificateInfoEx certInfo = endUser.ParseCertificateEx(endUser.BASE64Decode(signCert));

            // The CA is chosen by the signing certificate's issuer CN, not by the ca argument; an
            // issuer absent from every issuerCNs list is an error.
            CA ret = getCA(certInfo.GetIssuerCN());
            if (ret == null) {
                throw new Exception("No CA configuration for \"" + certInfo.GetIssuerCN());
            }

            // A TSP address carried in the certificate overrides the configured one. This writes
            // into the CA object held in listCAs, so later reads see the new address.
            if (!TextUtils.isEmpty(certInfo.GetTSPAccessInfo())) {
                ret.tspAddress = certInfo.GetTSPAccessInfo();
            }

            // A non-empty address replaces the library's TSP settings with this CA's address and
            // port, overriding the default set in initialize.
            if (!ret.tspAddress.equals("")) {
                EndUserTSPSettings settings = endUser.CreateTSPSettings();
                settings.SetGetStamps(true);
                settings.SetAddress(ret.tspAddress);
                settings.SetPort(ret.tspAddressPort);
                endUser.SetTSPSettings(settings);
            }

            return ret;
        } catch (Exception ex) {
            throw new Exception("Crypto library read private key failed. " + ex);
        }
    }

    /**
     * Builds key info from the device or from the key bytes and password, then asks each CA with a
     * CMP address in list order on port 80 and stops at the first success. Each server's failure
     * is only logged; if every server fails or key info cannot be built, null is returned.
     */
    private byte[] getCertFromCMP(boolean isUseKeyMedia, byte[] privateKeyFile, EndUserKeyMedia keyMedia, String privateKeyPassword, ArrayList<CA> listCAForThisPK) {
        byte[] signedCert = null;

        try {
            EndUserPrivateKeyInfo keyInfo;
            if (isUseKeyMedia) {
                keyInfo = endUser.GetKeyInfo(keyMedia);
            } else {
                keyInfo = endUser.GetKeyInfoBinary(privateKeyFile, privateKeyPassword);
            }

            for (CA ca : listCAForThisPK) {
                if (!TextUtils.isEmpty(ca.cmpAddress)) {
                    Log.i("IIT", "try get cert from " + ca.cmpAddress);
                    try {
                        ArrayList<String> addresses = new ArrayList<>();
                        ArrayList<String> ports = new ArrayList<>();
                        addresses.add(ca.cmpAddress);
                        ports.add("80");
                        signedCert = endUser.GetCertificatesByKeyInfo(keyInfo, addresses, ports);
                        Log.i("IIT", "DONE get cert from " + ca.cmpAddress);
                        break;
                    } catch (Exception ex2) {
                        Log.i("IIT", "ERROR get cert from " + ca.cmpAddress + " \n" + ex2.getLocalizedMessage());
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return signedCert;
    }

    /**
     * Linear search over every CA and issuer CN; the first CA listing the exact CN wins and null
     * means no match. caString must not be null because equals is called on it.
     */
    private CA getCA(String caString) {
        for (int i = 0; i < listCAs.length; i++) {
            for (int j = 0; j < listCAs[i].issuerCNs.length; j++) {
                if (caString.equals(listCAs[i].issuerCNs[j])) {
                    return listCAs[i];
                }
            }
        }
        return null;
    }

    /**
     * Finds the type index by scanning EnumKeyMediaTypes until a name matches or an empty name
     * ends the list, then finds the device index the same way. With types [A, B], asking for B
     * gives typeIndex 1. The result carries both indexes and the password.
     */
    private EndUserKeyMedia getKeyMedia(String keyMediaType, String keyMediaName, String password)
            throws Exception {
        int typeIndex = 0;
        String typeName;
        do {
            typeName = endUser.EnumKeyMediaTypes(typeIndex);
            if (typeName.equals("")) {
                throw new Exception("Key media type \"" + keyMediaType + "\" not found");
            }
            if (typeName.equals(keyMediaType)) {
                break;
            }
            typeIndex++;
        } while (true);

        // Loop through devices and find desired device
        int deviceIndex = 0;
        while (true) {
            String curDevName = endUser.EnumKeyMediaDevices(typeIndex, deviceIndex);
            if (curDevName.equals("")) {
                throw new Exception("Key media device \"" + keyMediaName + "\" for type \"" + keyMediaType + "\" not found");
            }
            if (curDevName.equals(keyMediaName)) {
                break;
            }
            deviceIndex++;
        }
        return new EndUserKeyMedia(typeIndex, deviceIndex, password);
    }

    // Sign file with DSTU4145
    public String signData(byte[] fileData) throws Exception {
        // Requires a key loaded by readPrivateKey first; any library error is rewrapped with a
        // generic sign-failure message.
        try {
            return endUser.SignInternal(true, fileData);

        } catch (Exception ex) {
            throw new Exception("Crypto library sign file failed. " + ex);
        }
    }

    /**
     * Hands the string straight to the library's hash-signing call; like the other sign methods it
     * needs a loaded key and rewraps any error.
     */
    public String signHash(String fileData) throws Exception {
        try {
            return endUser.SignHash(fileData);
        } catch (Exception ex) {
            throw new Exception("Crypto library sign file failed. " + ex);
        }
    }

    /**
     * Adds a signature to the existing signature string signedFile; only signedFile reaches the
     * library.
     */
    public String signAppendData(byte[] fileData, String signedFile) throws Exception {
        try {
            return endUser.AppendSignInternal(true, signedFile);

        } catch (Exception ex) {
            throw new Exception("Crypto library sign file failed. " + ex);
        }
    }

    /**
     * Reads the whole raw resource in one read into a buffer sized by available(); an IOException
     * yields null instead of throwing.
     */
    public byte[] loadDataFromRaw(Context context, int path) {
        byte[] buffer = null;

        try {
            InputStream inputStream = context.getResources().openRawResource(path);
            buffer = new byte[inputStream.available()];
            inputStream.read(buffer);

            inputStream.close();
        } catch (IOException e) {
            return null;
        }

        return buffer;
    }

    /**
     * Gson maps each JSON object's keys onto CA's public fields by name. The reader is closed in
     * finally even when parsing throws, and a parse error still propagates to initialize.
     */
    public CA[] loadCADataFromRaw(Context context, int path) {
        BufferedReader br = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(path)));
        Gson gson = new Gson();
        CA[] cas;
        try {
            cas = gson.fromJson(br, CA[].class);
        } finally {
            try {
                br.close();
            } catch (IOException ignored) {}
        }
        return cas;
    }

    /**
     * One certificate authority entry: the issuer CNs it serves plus its OCSP, CMP and TSP
     * endpoints.
     */
    public static class CA {
        public String[] issuerCNs;
        public String address;
        public String ocspAccessPointAddress;
        public String ocspAccessPointPort;
        public String cmpAddress;
        public String tspAddress;
        public String tspAddressPort;
        public int cmpCompatibility;

        /**
         * An element that is not a String throws ClassCastException, which is not caught here; a
         * JSONException is printed and leaves that slot null.
         */
        private String[] jsonArrayToStringArray(JSONArray jsonArray) {
            String[] ret = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    ret[i] = (String) jsonArray.get(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return ret;
        }

        /**
         * Every key except cmpCompatibility must be present or get throws JSONException; a missing
         * cmpCompatibility becomes Integer.MAX_VALUE.
         */
        public CA(JSONObject jsonObject) throws JSONException {
            issuerCNs = jsonArrayToStringArray((JSONArray) jsonObject.get("issuerCNs"));
            address = (String) jsonObject.get("address");
            ocspAccessPointAddress = (String) jsonObject.get("ocspAccessPointAddress");
            ocspAccessPointPort = (String) jsonObject.get("ocspAccessPointPort");
            cmpAddress = (String) jsonObject.get("cmpAddress");
            tspAddress = (String) jsonObject.get("tspAddress");
            tspAddressPort = (String) jsonObject.get("tspAddressPort");
            if (jsonObject.has("cmpCompatibility")) {
                cmpCompatibility = jsonObject.getInt("cmpCompatibility");
            } else {
                cmpCompatibility = Integer.MAX_VALUE;
            }
        }
    }

    public static boolean isFileExists(String path) {
        File f = new File(path);
        return f.exists();
    }

    /**
     * Reads the whole file in one read into a buffer sized by its length. It returns null if that
     * read returns fewer bytes than the length or if anything throws, and the stream is closed on
     * every path.
     */
    public static byte[] readFile(String path) {
        File f = new File(path);
        byte[] bytes = new byte[(int) f.length()];

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(f);
            long readBytes = fileInputStream.read(bytes);
            if (readBytes != f.length()) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception ignored) {}
                }
                return null;
            }
        } catch (Exception ex) {
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {}
            }
        }
        return bytes;
    }


    /**
     * Overwrites the named file in the app files directory; an IO error is only printed and the
     * caller is not told.
     */
    public static void writeStringAsFile(Context context, final String fileContents, String fileName) {
        try {
            FileWriter out = new FileWriter(new File(context.getFilesDir(), fileName));
            out.write(fileContents);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins lines with no separators, so a file holding "a" and "b" on two lines comes back as
     * "ab". An IO error returns whatever was read so far, possibly empty.
     */
    public static String readFileAsString(Context context, String filePath) {
        StringBuilder fileContents = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(new File(context.getFilesDir(), filePath)));
            String line;
            while ((line = reader.readLine()) != null) {
                fileContents.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {}
            }
        }
        return fileContents.toString();
    }


    public static class KeyMedia implements Serializable {
        /**
         * Positions in EnumKeyMediaTypes and EnumKeyMediaDevices at the time the object was built.
         */
        private int typeIndex;
        private int devIndex;
        private String typeName;
        private String devName;

        public KeyMedia(int typeIndex, int devIndex, String typeName, String devName) {
            this.typeIndex = typeIndex;
            this.devIndex = devIndex;
            this.typeName = typeName;
            this.devName = devName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getDevName() {
            return devName;
        }
    }

    /**
     * Settings for one hardware module as kept in an INI section; loading fills only the order
     * number, SN, address and mask, and leaves device and pName null.
     */
    public static class GryadaAppSettings implements Serializable {
        public KeyMedia device;
        public String pName;
        public String pSN;
        public String pAddress;
        public String pAddressMask;
        public String pOrderNumber;

        /**
         * A new object receives the same field values, but device is shared rather than cloned, so
         * both copies point at one KeyMedia.
         */
        public GryadaAppSettings deepCopy() {
            GryadaAppSettings copy = new GryadaAppSettings();
            copy.device = this.device;
            copy.pName = this.pName;
            copy.pSN = this.pSN;
            copy.pAddress = this.pAddress;
            copy.pAddressMask = this.pAddressMask;
            copy.pOrderNumber = this.pOrderNumber;
            return copy;
        }
    }

    /**
     * Each match is a section whose header holds the Modules path followed by a backslash, running
     * up to the next '['. The parent header ending in "Modules]" therefore does not match. Every
     * matched section yields one settings object even with no recognized keys, and a missing file
     * gives an empty list.
     */
    public static List<GryadaAppSettings> loadGryadaSettingsFromFile(Context context) throws IOException {
        List<GryadaAppSettings> configs = new ArrayList<>();
        String iniFile = context.getFilesDir().getPath() + "/" + GRYADA_INI_FILENAME;
        if (new File(iniFile).exists()) {
            String sSettings = new String(readFile(iniFile));

            final String pattern = "(\\[[^\\[]+NCM Gryada\\-301\\\\Modules\\\\[^\\[]+)";
            Pattern r = Pattern.compile(pattern, Pattern.MULTILINE);
            Matcher m = r.matcher(sSettings);

            while (m.find()) {
                // The pattern has a single group, so this inner loop runs once per matched
                // section.
                for (int i = 1; i <= m.groupCount(); i++) {
                    String foundConfig = m.group(i);
                    GryadaAppSettings gs = new GryadaAppSettings();
                    // Matches key=value lines case-insensitively, but the switch compares keys
                    // case-sensitively, so a line such as "sn=1" is skipped, as is any unknown
                    // key.
                    Matcher matcher = Pattern.compile("(([a-z0-9_]+)\\s*=\\s*(.*$))",
                            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(foundConfig);
                    while (matcher.find()) {
                        String key = matcher.group(2).trim();
                        String val = matcher.group(3).trim();

                        switch (key) {
                            case "OrderNumber":
                                gs.pOrderNumber = val;
                                break;
                            case "SN":
                                gs.pSN = val;
                                break;
                            case "AddressMask":
                                gs.pAddressMask = val;
                                break;
                            case "Address":
                                gs.pAddress = val;
                                break;
                        }
                    }
                    configs.add(gs);
                }
            }
        }
        return configs;
    }

    /**
     * Removes every module subsection, then replaces the parent header with itself followed by one
     * rebuilt subsection per config, named by its address. Nothing is written when the file is
     * absent. If the parent header is missing, the removed sections are not written back.
     */
    public static void saveGryadaSettingsToFile(Context context, List<GryadaAppSettings> configs) {
        String iniFileName = context.getFilesDir().getPath() + "/" + GRYADA_INI_FILENAME;
        if (new File(iniFileName).exists()) {
            String sSettings = new String(readFile(iniFileName));
            // Same section pattern as the loader, so exactly the sections it reads are removed.
            sSettings = sSettings.replaceAll("(\\[[^\\[]+NCM Gryada\\-301\\\\Modules\\\\[^\\[]+)", "");

            StringBuilder newConfigs = new StringBuilder();
            newConfigs.append("[\\SOFTWARE\\Institute of Informational Technologies\\Key Medias\\NCM Gryada-301\\Modules]\r\n");
            for (GryadaAppSettings currentConfig : configs) {
                newConfigs.append(String.format("[\\SOFTWARE\\Institute of Informational Technologies\\Key Medias\\NCM Gryada-301\\Modules\\%s]\r\n",
                        currentConfig.pAddress));
                newConfigs.append(String.format("OrderNumber=%s\r\n", currentConfig.pOrderNumber));
                newConfigs.append(String.format("SN=%s\r\n", currentConfig.pSN));
                newConfigs.append(String.format("Address=%s\r\n", currentConfig.pAddress));
                newConfigs.append(String.format("AddressMask=%s\r\n", currentConfig.pAddressMask));
            }

            // quoteReplacement keeps the backslashes in the rebuilt headers literal; without it
            // replaceAll would treat them as escapes.
            sSettings = sSettings.replaceAll("(\\[.*Gryada-301\\\\Modules\\])", Matcher.quoteReplacement(newConfigs.toString()));
            writeStringAsFile(context, sSettings, GRYADA_INI_FILENAME);
        }
    }

    /**
     * Finds the named type's index as getKeyMedia does but stops quietly at the end of the list,
     * then collects every device of that index until an empty name. If the type is not listed,
     * typeIndex ends one past the last listed type and typeName is empty.
     */
    public List<KeyMedia> getMediaList(String keyMediaType) throws Exception {
        List<KeyMedia> result = new ArrayList<>();
        int typeIndex = 0;
        String typeName;
        do {
            typeName = endUser.EnumKeyMediaTypes(typeIndex);
            if (typeName.equals("")) {
                break;
            }
            if (typeName.equals(keyMediaType)) {
                break;
            }
            typeIndex++;
        } while (true);

        // Collect all devices of this type
        int deviceIndex = 0;
        while (true) {
            String curDevName = endUser.EnumKeyMediaDevices(typeIndex, deviceIndex);
            if (curDevName.equals("")) {
                break;
            }
            result.add(new KeyMedia(typeIndex, deviceIndex, typeName, curDevName));
            deviceIndex++;
        }
        return result;
    }


}
