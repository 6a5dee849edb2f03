// Stand-in for the Facebook SDK: an error reported to a FacebookCallback.
package com.facebook;

public class FacebookException extends RuntimeException {
}
