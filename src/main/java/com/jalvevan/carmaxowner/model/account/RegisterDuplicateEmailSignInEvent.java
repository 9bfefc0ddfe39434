/*
 * Immutable carrier of an email address and a password, both fixed at construction in final
 * fields.
 */
package com.jalvevan.carmaxowner.model.account;

public class RegisterDuplicateEmailSignInEvent {

    public final String emailAddress;
    public final String password;

    public RegisterDuplicateEmailSignInEvent(String emailAddress, String password) {
        this.emailAddress = emailAddress;
        this.password = password;
    }
}
