/*
 * Static entry points for account requests on the shoppers API. Each one gets a
 * MyCarMaxAccountService from ApiManager and returns an unexecuted Retrofit Call, and the caller
 * decides when to execute or enqueue it. Registration flattens a RegisterParams into form fields
 * with fixed return and registration types. Sign-in sends a SignInBodyParams as the request body.
 */
package com.jalvevan.carmaxowner.model.account;

import com.jalvevan.carmaxowner.model.network.ApiManager;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class MyCarMaxAccountClient {

    public static Call<MyCarMaxAccount> getMyCarMaxAccount(String myCarMaxUserId) {
        return ApiManager.getService(MyCarMaxAccountService.class, ApiManager.API_SHOPPERS).getMyCarMaxAccount(myCarMaxUserId);
    }

    public static Call<RegisterResponse> postRegistration(RegisterParams params) {
        String firstName = params.getFirstName();
        String lastName = params.getLastName();
        String email = params.getEmail();
        String password = params.getPassword();
        // The alert flags are already the strings "True" or "False", or null if never set;
        // Retrofit leaves null @Field values out of the form.
        String canSendPushAlerts = params.canSendPushAlerts();
        String canSendEmailAlerts = params.canSendEmailAlerts();
        // Every registration sends returnType "json" as a query parameter and registrationtype
        // "owners" as a form field, whatever the params hold.
        String returnType = RegisterParams.RETURN_TYPE_JSON;
        String registrationType = RegisterParams.REGISTRATION_TYPE_OWNERS;
        return ApiManager.getService(MyCarMaxAccountService.class, ApiManager.API_SHOPPERS).postRegistration(returnType, firstName, lastName, email, password, canSendPushAlerts, canSendEmailAlerts, registrationType);
    }

    public static Call<SignInResponse> postSignIn(SignInParams params) {
        SignInBodyParams signInBodyParams = params.getBodyParams();
        return ApiManager.getService(MyCarMaxAccountService.class, ApiManager.API_SHOPPERS).postSignIn(signInBodyParams);
    }

    public interface MyCarMaxAccountService {
        @GET
        Call<MyCarMaxAccount> getMyCarMaxAccount(@Url String myCarMaxId);

        @POST("accounts/signin")
        Call<SignInResponse> postSignIn(@Body SignInBodyParams signInBodyParams);

        @FormUrlEncoded
        @POST("accounts/register")
        Call<RegisterResponse> postRegistration(@Query("returnType") String returnType,
                                                @Field("FirstName") String firstName,
                                                @Field("LastName") String lastName,
                                                @Field("Email") String email,
                                                @Field("Password") String password,
                                                @Field("CanSendPushAlerts") String canSendPushAlerts,
                                                @Field("CanSendEmailAlerts") String canSendEmailAlerts,
                                                @Field("registrationtype") String registrationType);
    }
}
