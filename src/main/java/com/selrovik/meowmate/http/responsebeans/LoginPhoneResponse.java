/*
 * Response type with no fields.
 */
package com.selrovik.meowmate.http.responsebeans;

public class LoginPhoneResponse {
}
