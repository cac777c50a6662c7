// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.android.user.bean;

/** The signed-in account of the cloud. */
public class User {
}
