package student_module;

/**
 * This class is being used to store the API keys
 */
public class PaytmConstants {
    /**
     * Being static final, these values cannot be changed at runtime by any caller.
     */
    public static final String MID = "YOUR_MERCHANT_ID";
    public static final String MERCHANT_KEY = "YOUR_MERCHANT_KEY";
    public static final String INDUSTRY_TYPE_ID = "PrivateEducation";
    public static final String CHANNEL_ID="WEB";
    public static final String WEBSITE="WEBPROD";
    public static final String PAYTM_URL = "https://securegw.paytm.in/theia/processTransaction";
}
