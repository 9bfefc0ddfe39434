/*
 * Fluent builder for the registration input read by MyCarMaxAccountClient.postRegistration.
 * Setters return this so calls can be chained, and getters return the stored values, with the two
 * alert flags kept as strings.
 */
package com.jalvevan.carmaxowner.model.account;

public class RegisterParams {

    /**
     * Sent unchanged as the returnType query parameter and the registrationtype form field of
     * every registration.
     */
    public static final String RETURN_TYPE_JSON = "json";
    public static final String REGISTRATION_TYPE_OWNERS = "owners";

    /**
     * Hold "True" or "False" once set; they stay null until their setter runs, and the getters
     * then return null.
     */
    private String canSendEmailAlerts;
    private String canSendPushAlerts;
    private String email;
    private String firstName;
    private String lastName;
    private String password;

    public String canSendEmailAlerts() {
        return canSendEmailAlerts;
    }

    public String canSendPushAlerts() {
        return canSendPushAlerts;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public RegisterParams setCanSendEmailAlerts(boolean canSendEmailAlerts) {
        this.canSendEmailAlerts = convertBooleanToString(canSendEmailAlerts);
        return this;
    }

    public RegisterParams setCanSendPushAlerts(boolean canSendPushAlerts) {
        this.canSendPushAlerts = convertBooleanToString(canSendPushAlerts);
        return this;
    }

    public RegisterParams setEmail(String email) {
        this.email = email;
        return this;
    }

    public RegisterParams setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public RegisterParams setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RegisterParams setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Gives capitalized forms: true becomes "True" and false becomes "False", unlike
     * Boolean.toString, which gives "true".
     */
    private String convertBooleanToString(boolean canSendAlerts) {
        return canSendAlerts ? "True" : "False";
    }

}
