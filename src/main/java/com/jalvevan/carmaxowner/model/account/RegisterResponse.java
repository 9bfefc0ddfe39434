/*
 * Jackson-mapped registration result holding the MyCarMaxUserId, Links and Email values from the
 * response.
 */
package com.jalvevan.carmaxowner.model.account;

import com.jalvevan.carmaxowner.model.link.Link;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RegisterResponse {
    @JsonProperty("MyCarMaxUserId")
    public String myCarMaxUserId;
    @JsonProperty("Links")
    public List<Link> links;
    @JsonProperty("Email")
    public String email;
}
