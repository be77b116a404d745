/*
 * Serializable holder for signing settings: a SIGN_TYPE, a file path, private key info, a user
 * name and IITSign2.GryadaAppSettings. The constructor sets the first three, and the user name and
 * the Gryada settings stay null until their setters run. Java serialization writes every field, so
 * non-null PrivateKeyInfo and GryadaAppSettings values must be serializable themselves, or writing
 * throws NotSerializableException.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import com.ralrivel.dsign.IITSign2;
import com.ralrivel.kaz.thrift.gen.PrivateKeyInfo;

import java.io.Serializable;

public class SignSettingsModel implements Serializable {

    private SIGN_TYPE signType;
    private String filePath;
    private PrivateKeyInfo privateKeyInfo;
    /**
     * Package-private, unlike the other fields, so this package can reach it without the getter.
     */
    IITSign2.GryadaAppSettings gryadaAppSettings;
    private String userName;

    public SIGN_TYPE getSignType() {
        return signType;
    }

    public void setSignType(SIGN_TYPE signType) {
        this.signType = signType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public PrivateKeyInfo getPrivateKeyInfo() {
        return privateKeyInfo;
    }

    public void setPrivateKeyInfo(PrivateKeyInfo privateKeyInfo) {
        this.privateKeyInfo = privateKeyInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public IITSign2.GryadaAppSettings getGryadaAppSettings() {
        return gryadaAppSettings;
    }

    public void setGryadaAppSettings(IITSign2.GryadaAppSettings gryadaAppSettings) {
        this.gryadaAppSettings = gryadaAppSettings;
    }

    public SignSettingsModel(SIGN_TYPE signType, String filePath, PrivateKeyInfo privateKeyInfo) {
        this.signType = signType;
        this.filePath = filePath;
        this.privateKeyInfo = privateKeyInfo;
    }


    /**
     * Only stores which way was chosen; nothing in this class branches on it.
     */
    public enum SIGN_TYPE {
        LOCAL_FILE,
        REMOTE_FILE_STORE,
        GRIADA
    }
}
