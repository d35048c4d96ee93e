/*
 * Resumption step: invokeSuspend stores the incoming value in result and sets the top bit of
 * label, keeping its lower bits. It then re-enters ReceiverCalls.invokeSuspend with a null
 * receiver and this continuation.
 */
package unnamed;

public final class InvokeSuspendContinuation extends Continuation {
    public int label;
    public Receiver receiver;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReceiverCalls.invokeSuspend(null, this);
    }

    public InvokeSuspendContinuation(Completion completion) {
        super(completion);
    }
}
