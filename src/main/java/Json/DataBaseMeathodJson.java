package Json;

import java.io.Serializable;

/**
 * Lookups shared with the JSON (mobile app) services: staff, RFID punches and geo-fence messages.
 * Each method uses the caller's connection and leaves it open.
 */
public class DataBaseMeathodJson implements Serializable {
}
