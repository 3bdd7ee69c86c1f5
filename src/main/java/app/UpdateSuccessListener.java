package app;

import com.google.android.gms.tasks.OnSuccessListener;

/** Success listener of the update-info task: hands the info to the handler. The kind does not change the result. */
public final class UpdateSuccessListener implements OnSuccessListener {
    public final UpdateStatusHandler handler;
    public final int kind;

    public UpdateSuccessListener(UpdateStatusHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object o) {
        // The task result is passed on as is. The handler casts it to AppUpdateInfo, so any other
        // type throws.
        this.handler.invoke(o);
    }
}
