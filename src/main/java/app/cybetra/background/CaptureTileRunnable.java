package app.cybetra.background;

// import app.cybetra.android.CaptureTileService;

// import execution.TaskQueue;

// import registry.Registration;

// import tasks.OwnerTask;
// import tasks.TaskOwner;

public final class CaptureTileRunnable implements Runnable {
    public final Object payload;
    public final int kind;

    public CaptureTileRunnable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        // Kind 0 releases the Registration payload. Any other kind treats the payload as a
        // TaskOwner and enqueues an OwnerTask with code 5.
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Registration registration = (Registration) obj;
                int i2 = CaptureTileService.NO_FLAGS;
                registration.release();
                return;
                */
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                TaskOwner owner = (TaskOwner) obj;
                ((TaskQueue) owner.queue).enqueue(new OwnerTask(owner, 5), true);
                return;
                */
        }
    }
}
