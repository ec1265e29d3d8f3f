// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("");

    public void register(Node<S> node) {
        root.then(node);
    }

    /**
     * Here an unknown word throws IllegalArgumentException and a node without a body fails on
     * null; Brigadier throws CommandSyntaxException for both.
     */
    public int execute(String input, S source) {
        Node<S> node = root;
        for (String word : input.split(" ")) {
            node = node.children.get(word);
            if (node == null) throw new IllegalArgumentException("Unknown command: " + input);
        }
        return node.body.applyAsInt(new Context<>(source));
    }

    public record Node<S>(String word, Map<String, Node<S>> children, ToIntFunction<Context<S>> body) {
        public Node(String word) {
            this(word, new HashMap<>(), null);
        }

        public Node<S> executes(ToIntFunction<Context<S>> body) {
            return new Node<>(word, children, body);
        }

        public Node<S> then(Node<S> child) {
            children.put(child.word, child);
            return this;
        }
    }

    public record Context<S>(S getSource) {}
}
