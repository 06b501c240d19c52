// Stand-in for Firestore's AbstractStream (Firebase Firestore is not served): the stream that takes the messages of its observer.
package app.dispatch;

public interface StreamHandler {
    void onFirstMessage(Object message);

    void onNextMessage(Object message);
}
