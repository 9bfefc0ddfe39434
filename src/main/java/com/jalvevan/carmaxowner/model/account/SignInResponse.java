/*
 * Jackson-mapped sign-in result holding the MyCarMaxUserId, Email and Links keys, the same fields
 * as RegisterResponse.
 */
package com.jalvevan.carmaxowner.model.account;

import com.jalvevan.carmaxowner.model.link.Link;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SignInResponse {

    @JsonProperty("MyCarMaxUserId")
    public String myCarMaxUserId;
    @JsonProperty("Email")
    public String email;
    @JsonProperty("Links")
    public List<Link> links;
}
