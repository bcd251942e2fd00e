// Stand-in for a Millennial Media ad listener.
package com.millennialmedia.android;

public interface RequestListener {
	void requestCompleted(MMAd ad);

	class RequestListenerImpl implements RequestListener {
		@Override
		public void requestCompleted(MMAd ad) {}
	}
}
