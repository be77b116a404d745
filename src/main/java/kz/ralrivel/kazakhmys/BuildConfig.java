package kz.ralrivel.kazakhmys;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.almex.ecm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qrconfig_almexecm";
  public static final int VERSION_CODE = 43;
  public static final String VERSION_NAME = "2.22-DOCS.EXAMPLE";
  /**
   * OnlyOffice documents API script URL
   */
  public static final String ONLY_OFFICE_URL = "https://dev.docs.example:8092/web-apps/apps/api/documents/api.js";
  public static final int FILTER_START_DATE = 2007;
  public static final String DATABASE_NAME = "AlmexECM.db";
  public static final int DATABASE_VERSION = 1;
  public static final boolean BUILD_KAZ = false;
  public static final boolean BUILD_PRIVATE = false;
  public static final String TEST_LOGIN = "";
  public static final String TEST_PASSWORD = "";
  public static final String AVATAR = "";
  public static final String CHAT = "";
  public static final String HOST = "";
}
