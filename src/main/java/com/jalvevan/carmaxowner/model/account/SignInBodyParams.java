/*
 * Sign-in request body: the constructor sets email and password, which @JsonProperty names "Email"
 * and "Password" in JSON.
 */
package com.jalvevan.carmaxowner.model.account;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SignInBodyParams {

    @JsonProperty("Email")
    public String email;
    @JsonProperty("Password")
    public String password;

    public SignInBodyParams(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
