package unnamed;

import android.telecom.Call;

import com.telvonor.app.screening.SpamCallScreeningService;

/** Screening work for the service's thread, picked by kind: 5 screens one call and answers. */
public final class ScreenCallTask implements Runnable {
    private final SpamCallScreeningService service;
    private final Call.Details details;
    public final byte kind;

    public ScreenCallTask(SpamCallScreeningService service, Call.Details details, byte kind) {
        this.service = service;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.screenAndRespond(details);
    }
}
