package com.jalvevan.carmaxowner.model.account;

/**
 * Plain holder of account fields, with nothing in it for Jackson or Gson mapping.
 */
public class CrashlyticsUserSummary {
    /**
     * No defaults: unset strings stay null and both alert flags stay false.
     */
    public String myCarMaxId;
    public String email;
    public String firstName;
    public String lastName;
    public String storeId;
    public boolean pushAlertsEnabled; //can send push alerts
    public boolean emailAlertsEnabled; //can send email alerts
    public String preferredContactMethod;
    public String preferredEmailType;
}
