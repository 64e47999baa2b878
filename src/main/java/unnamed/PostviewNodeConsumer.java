/*
 * Receives input packets for a ProcessingNode and either drops them or schedules their processing
 * on the node's executor, depending on whether the packet's request was aborted. The mode fixed at
 * construction picks which task variant is queued and whether a drop is logged.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PostviewNodeConsumer implements ValueConsumer {
    public final int mode;
    public final ProcessingNode node;

    public PostviewNodeConsumer(ProcessingNode processingNode, int mode) {
        this.mode = mode;
        this.node = processingNode;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                InputPacket inputPacket = (InputPacket) obj;
                // The image of an aborted request is closed here and never queued, so it is
                // released even though no task will run for it.
                if (inputPacket.processingRequest.state.aborted) {
                    inputPacket.imageProxy.close();
                    return;
                } else {
                    ((Executor) this.node.executor).execute(new ProcessPacketTask(this.node, inputPacket, 1));
                    return;
                }
            default:
                InputPacket inputPacket2 = (InputPacket) obj;
                // Any mode other than 0 logs the drop before closing the postview image. Packets
                // that were not aborted go to ProcessPacketTask with variant 0.
                if (inputPacket2.processingRequest.state.aborted) {
                    DbInsertHelper.log("ProcessingNode", "The postview image is closed due to request aborted");
                    inputPacket2.imageProxy.close();
                    return;
                } else {
                    ((Executor) this.node.executor).execute(new ProcessPacketTask(this.node, inputPacket2, 0));
                    return;
                }
        }
    }
}
