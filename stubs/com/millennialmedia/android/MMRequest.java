// Stand-in for a Millennial Media ad request.
package com.millennialmedia.android;

public class MMRequest {
}
