/*
 * Collects the email and password through chained setters and turns them into a SignInBodyParams
 * on request; any field never set is passed on as null.
 */
package com.jalvevan.carmaxowner.model.account;

/**
 * Fluent builder for the sign-in fields.
 */
public class SignInParams {

    private String email;
    private String password;

    public SignInBodyParams getBodyParams() {
        return new SignInBodyParams(email, password);
    }

    public SignInParams setEmail(String email) {
        this.email = email;
        return this;
    }

    public SignInParams setPassword(String password) {
        this.password = password;
        return this;
    }
}
