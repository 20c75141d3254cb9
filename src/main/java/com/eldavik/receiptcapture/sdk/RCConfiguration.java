package com.eldavik.receiptcapture.sdk;

import java.util.Locale;

/**
 * SDK Configuration
 */
public final class RCConfiguration {

  /**
   * <p>Set the language config provider so the sdk know which language and locale user want to use.</p>
   * <pre>
   * {@code
   *   RCConfiguration.getInstance().setLangConfigurationProvider(
   *         new RCConfiguration.LangConfigurationProvider() {
   *                 @Override
   *                 public String getLanguageSetting() {
   *                     return NCPApplication.getLanguageManager().getLanguageSetting();
   *                 }
   *
   *                 @Override
   *                 public Locale getSystemLocale() {
   *                     return NCPApplication.getLanguageManager().getSystemLocale();
   *                  }
   *             });}
   * </pre>
   */
  public interface LangConfigurationProvider {

    /**
     * Get the language setting from the host application
     *
     * @return Language code
     */
    public String getLanguageSetting();

    /**
     * Get system Locale of the device
     *
     * @return Locale
     */
    public Locale getSystemLocale();
  }

  /**
   * Lazily created single instance shared by the whole process. Its values persist until changed
   * or the process ends.
   */
  private static RCConfiguration rcConfiguration;

  private RCConfiguration() {
    //no op
  }

  /**
   * Synchronized so concurrent first calls cannot create two instances.
   */
  public static synchronized RCConfiguration getInstance() {
    if (rcConfiguration == null) {
      rcConfiguration = new RCConfiguration();
    }

    return rcConfiguration;
  }

  /**
   * Every field starts null and stays so until the host sets it. This class checks none of them.
   */
  private String apiEndpoint;
  private String uploadImageEndpoint;
  private String token;
  private String panelistId;
  private String txNNICode;
  private String amazonRekogntionKey;
  private String amazonRekogntionPrivateKey;
  private LangConfigurationProvider langConfigurationProvider;

  public String getApiEndpoint() {
    return apiEndpoint;
  }

  public void setApiEndpoint(String apiEndpoint) {
    this.apiEndpoint = apiEndpoint;
  }

  public String getUploadImageEndpoint() {
    return uploadImageEndpoint;
  }

  public void setUploadImageEndpoint(String uploadImageEndpoint) {
    this.uploadImageEndpoint = uploadImageEndpoint;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getPanelistId() {
    return panelistId;
  }

  public void setPanelistId(String panelistId) {
    this.panelistId = panelistId;
  }

  /**
   * The Store NNI getter and setter both use txNNICode. The names differ, but it is one field.
   */
  public String getStoreNNI() {
    return txNNICode;
  }

  public void setStoreNNI(String txNNICode) {
    this.txNNICode = txNNICode;
  }

  public String getAmazonRekogntionKey() {
    return amazonRekogntionKey;
  }

  public void setAmazonRekogntionKey(String amazonRekogntionKey) {
    this.amazonRekogntionKey = amazonRekogntionKey;
  }

  public String getAmazonRekogntionPrivateKey() {
    return amazonRekogntionPrivateKey;
  }

  public void setAmazonRekogntionPrivateKey(String amazonRekogntionPrivateKey) {
    this.amazonRekogntionPrivateKey = amazonRekogntionPrivateKey;
  }

  /**
   * Passing null removes the provider, after which both language getters return null.
   */
  public void setLangConfigurationProvider(LangConfigurationProvider langConfigurationProvider) {
    this.langConfigurationProvider = langConfigurationProvider;
  }

  /**
   * Get the language setting from the host application
   *
   * @return Language code, or null if no provider is set
   */
  public String getLanguageSetting() {
    // The provider is asked on every call and nothing is cached, so changes on the host side show
    // up at once.
    return this.langConfigurationProvider != null ?
        this.langConfigurationProvider.getLanguageSetting() :
        null;
  }

  /**
   * Get system Locale of the device
   *
   * @return Locale, or null if no provider is set
   */
  public Locale getSystemLocale() {
    return this.langConfigurationProvider != null ?
        this.langConfigurationProvider.getSystemLocale() :
        null;
  }
}
