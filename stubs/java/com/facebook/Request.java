// Stand-in for the Facebook SDK 3 Request: posts go to an in-process feed (Request.POSTS) and
// each is answered with a new id.
package com.facebook;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphPlace;
import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Nothing is sent over the network, unlike the SDK's Request, which calls the Graph API and gets
 * ids from the server rather than from a counter.
 */
public class Request {

    public interface Callback {
        void onCompleted(Response response);
    }

    /** One accepted post, as a run can read it back. */
    public static class Post {
        public final String id;
        public final String graphPath;
        public final String message;
        public final Bitmap picture;

        Post(String id, String graphPath, String message, Bitmap picture) {
            this.id = id;
            this.graphPath = graphPath;
            this.message = message;
            this.picture = picture;
        }
    }

    /** Every accepted post, oldest first. */
    public static final List<Post> POSTS = Collections.synchronizedList(new ArrayList<Post>());
    private static int lastId;

    private static final String PUBLISH_PERMISSION = "publish_actions";

    private final Session session;
    private final String graphPath;
    private Bundle parameters = new Bundle();
    private final Callback callback;

    private Request(Session session, String graphPath, Callback callback) {
        this.session = session;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    /**
     * Place and tags are ignored here; the SDK sends them with the post.
     */
    public static Request newStatusUpdateRequest(Session session, String message, GraphPlace place,
            List<GraphUser> tags, Callback callback) {
        Request request = new Request(session, "me/feed", callback);
        request.parameters.putString("message", message);
        return request;
    }

    public static Request newUploadPhotoRequest(Session session, Bitmap image, Callback callback) {
        Request request = new Request(session, "me/photos", callback);
        request.parameters.putParcelable("picture", image);
        return request;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        executeBatchAsync(this);
    }

    /** Runs the requests and answers each callback later on the main thread. */
    public static void executeBatchAsync(final Request... requests) {
        // The requests run on the main thread when this task runs, unlike the SDK, which sends
        // them from a background thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Request request : requests) {
                    Response response = request.execute();
                    if (request.callback != null) {
                        request.callback.onCompleted(response);
                    }
                }
            }
        });
    }

    private Response execute() {
        if (session == null || !session.isOpened()) {
            return new Response(null, new FacebookRequestError("An active access token must be used."));
        }
        // The open session and publish_actions are checked here with fixed messages, where the SDK
        // gets such errors back from the server.
        if (!session.getPermissions().contains(PUBLISH_PERMISSION)) {
            return new Response(null, new FacebookRequestError("The user hasn't authorized the application to perform this action."));
        }
        String id;
        synchronized (POSTS) {
            id = String.valueOf(++lastId);
            POSTS.add(new Post(id, graphPath, parameters.getString("message"),
                    (Bitmap) parameters.getParcelable("picture")));
        }
        GraphObject result = GraphObject.Factory.create();
        result.setProperty("id", id);
        return new Response(result, null);
    }
}
